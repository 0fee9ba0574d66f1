package auth.login;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import checks.ResultUtils;
import functions.Function1;
import lambdas.Lambda;
import lang.Unit;

/**
 * One class holding six navigation option builders chosen by step; steps 1, 3 and 5 refer to the
 * static pop-up builders, so the order of the field initialisers matters.
 */
public final class NavigationAction extends Lambda implements Function1 {
    public static final NavigationAction POP_UP_TO_ROOT = new NavigationAction(0);
    public static final NavigationAction NAVIGATE_CAPTCHA_LOGIN = new NavigationAction(1);
    public static final NavigationAction POP_UP_TO_CAPTCHA_LOGIN = new NavigationAction(2);
    public static final NavigationAction NAVIGATE_CAPTCHA_LOGIN_RESTORE = new NavigationAction(3);
    public static final NavigationAction POP_UP_TO_LOGIN_INCLUSIVE = new NavigationAction(4);
    public static final NavigationAction NAVIGATE_LOGIN_ROOT = new NavigationAction(5);
    public final int step;

    public NavigationAction(int i) {
        super(1);
        this.step = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.step) {
            case 0:
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
                ResultUtils.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
                // Inclusive popping also removes the captchaLogin entry itself.
                popUpToBuilder.inclusive = true;
                return Unit.INSTANCE;
            case 1:
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                ResultUtils.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                // Moving to OTP removes captchaLogin, so Back skips the captcha screen.
                navOptionsBuilder.popUpTo("captchaLogin", POP_UP_TO_ROOT);
                return Unit.INSTANCE;
            case 2:
                PopUpToBuilder popUpToBuilder2 = (PopUpToBuilder) obj;
                ResultUtils.checkNotNullParameter(popUpToBuilder2, "$this$popUpTo");
                popUpToBuilder2.inclusive = true;
                return Unit.INSTANCE;
            case 3:
                NavOptionsBuilder navOptionsBuilder2 = (NavOptionsBuilder) obj;
                ResultUtils.checkNotNullParameter(navOptionsBuilder2, "$this$navigate");
                navOptionsBuilder2.popUpTo("captchaLogin", POP_UP_TO_CAPTCHA_LOGIN);
                // launchSingleTop avoids stacking a duplicate when the destination is already on
                // top.
                navOptionsBuilder2.launchSingleTop = true;
                return Unit.INSTANCE;
            case 4:
                PopUpToBuilder popUpToBuilder3 = (PopUpToBuilder) obj;
                ResultUtils.checkNotNullParameter(popUpToBuilder3, "$this$popUpTo");
                popUpToBuilder3.inclusive = true;
                return Unit.INSTANCE;
            // Step 5 and any unknown step fall through to this case.
            default:
                NavOptionsBuilder navOptionsBuilder3 = (NavOptionsBuilder) obj;
                ResultUtils.checkNotNullParameter(navOptionsBuilder3, "$this$navigate");
                // Leaving login clears captchaLogin inclusively and keeps a single top instance.
                navOptionsBuilder3.popUpTo("captchaLogin", POP_UP_TO_LOGIN_INCLUSIVE);
                navOptionsBuilder3.launchSingleTop = true;
                return Unit.INSTANCE;
        }
    }
}
