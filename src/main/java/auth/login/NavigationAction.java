/*
 * Builds navigation options for the login screens, one behaviour per step value, through six
 * shared instances. Steps 1, 3 and 5 configure a navigate call: each pops the back stack up to
 * "captchaLogin", and steps 3 and 5 also launch single-top. They pass steps 0, 2 and 4, which set
 * the popped entry itself to be removed too. Steps 3 and 5 therefore give the same options.
 */
package auth.login;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NavigationAction extends Lambda implements Function1 {
    /**
     * Passed to popUpTo by step 1; marks the pop as inclusive.
     */
    public static final NavigationAction POP_UP_TO_ROOT = new NavigationAction(0);
    /**
     * Used by CaptchaEventHandler; pops "captchaLogin" inclusively but does not set single-top.
     */
    public static final NavigationAction NAVIGATE_CAPTCHA_LOGIN = new NavigationAction(1);
    public static final NavigationAction POP_UP_TO_CAPTCHA_LOGIN = new NavigationAction(2);
    public static final NavigationAction NAVIGATE_CAPTCHA_LOGIN_RESTORE = new NavigationAction(3);
    public static final NavigationAction POP_UP_TO_LOGIN_INCLUSIVE = new NavigationAction(4);
    public static final NavigationAction NAVIGATE_LOGIN_ROOT = new NavigationAction(5);
    /**
     * Chooses the branch in invoke; the default branch covers 5 and any value not listed.
     */
    public final int step;

    public NavigationAction(int i) {
        super(1);
        this.step = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must match the step's type, PopUpToBuilder for 0, 2 and 4 and
        // NavOptionsBuilder otherwise, or the cast throws.
        switch (this.step) {
            case 0:
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
                popUpToBuilder.setInclusive(true);
                return Unit.INSTANCE;
            case 1:
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                // Inclusive pop removes the "captchaLogin" entry itself as well as everything
                // above it.
                navOptionsBuilder.popUpTo("captchaLogin", POP_UP_TO_ROOT);
                return Unit.INSTANCE;
            case 2:
                PopUpToBuilder popUpToBuilder2 = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder2, "$this$popUpTo");
                popUpToBuilder2.setInclusive(true);
                return Unit.INSTANCE;
            case 3:
                NavOptionsBuilder navOptionsBuilder2 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder2, "$this$navigate");
                navOptionsBuilder2.popUpTo("captchaLogin", POP_UP_TO_CAPTCHA_LOGIN);
                // Single-top avoids stacking a second copy of the target if it is already on top.
                navOptionsBuilder2.setLaunchSingleTop(true);
                return Unit.INSTANCE;
            case 4:
                PopUpToBuilder popUpToBuilder3 = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder3, "$this$popUpTo");
                popUpToBuilder3.setInclusive(true);
                return Unit.INSTANCE;
            default:
                NavOptionsBuilder navOptionsBuilder3 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder3, "$this$navigate");
                // Uses step 4, which behaves the same as step 2, so this branch gives the same
                // options as step 3.
                navOptionsBuilder3.popUpTo("captchaLogin", POP_UP_TO_LOGIN_INCLUSIVE);
                navOptionsBuilder3.setLaunchSingleTop(true);
                return Unit.INSTANCE;
        }
    }
}
