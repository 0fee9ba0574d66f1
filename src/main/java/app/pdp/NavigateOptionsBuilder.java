/*
 * Reusable navigation option blocks. One makes a navigate call launch single-top, and two set a
 * pop-up-to step as non-inclusive, so the pop-up-to destination itself stays on the stack. kind
 * decides which builder type invoke casts its argument to, so each instance must be given the
 * matching builder.
 */
package app.pdp;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateOptionsBuilder extends Lambda implements Function1 {
    public static final NavigateOptionsBuilder SINGLE_TOP = new NavigateOptionsBuilder(0);
    /**
     * POP_UP_CLEAR and POP_UP_KEEP behave the same way: both set inclusive to false.
     */
    public static final NavigateOptionsBuilder POP_UP_CLEAR = new NavigateOptionsBuilder(1);
    public static final NavigateOptionsBuilder POP_UP_KEEP = new NavigateOptionsBuilder(2);
    public final int kind;

    public NavigateOptionsBuilder(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                NavOptionsBuilder navOpts = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOpts, "$this$navigate");
                navOpts.setLaunchSingleTop(true);
                return unit;
            case 1:
                PopUpToBuilder $this$popUpTo = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter($this$popUpTo, "$this$popUpTo");
                $this$popUpTo.setInclusive(false);
                return unit;
            // Any kind other than 0 or 1 takes this branch.
            default:
                PopUpToBuilder $this$popUpTo2 = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter($this$popUpTo2, "$this$popUpTo");
                $this$popUpTo2.setInclusive(false);
                return unit;
        }
    }
}
