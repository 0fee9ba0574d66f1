/*
 * Navigation-options lambda that pops the back stack up to the graph's start destination. kind
 * selects the popUpTo flag: 0 passes NavigateOptionsBuilder.POP_UP_CLEAR and any other value
 * passes POP_UP_KEEP. invoke forwards the builder to configure and returns Unit.
 */
package app.pdp;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PdpNavigator extends Lambda implements Function1 {
    /**
     * Only 0 is singled out; every other value takes the default branch in configure.
     */
    public final int kind;
    public final NavController navController;

    public PdpNavigator(NavController navController, int kind) {
        super(1);
        this.kind = kind;
        this.navController = navController;
    }

    public final void configure(NavOptionsBuilder builder) {
        switch (kind) {
            case 0:
                // A null builder fails this check before popUpTo reads the graph.
                Intrinsics.checkNotNullParameter(builder, "$this$navigate");
                builder.popUpTo(this.navController.getGraph().getStartDestinationId(), NavigateOptionsBuilder.POP_UP_CLEAR);
                return;
            default:
                Intrinsics.checkNotNullParameter(builder, "$this$navigate");
                builder.popUpTo(this.navController.getGraph().getStartDestinationId(), NavigateOptionsBuilder.POP_UP_KEEP);
                return;
        }
    }

    @Override
    public final Object invoke(Object builder) {
        // Both branches do the same thing; the kind choice that changes behaviour happens in
        // configure.
        switch (kind) {
            case 0:
                configure((NavOptionsBuilder) builder);
                return Unit.INSTANCE;
            default:
                configure((NavOptionsBuilder) builder);
                return Unit.INSTANCE;
        }
    }

}
