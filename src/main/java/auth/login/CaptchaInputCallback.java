/*
 * Adapts a single text value from an input field to a call on the captcha view model. Step 0 sends
 * the value to mobileNumberCheck, and any other step stores it with setCaptchaContent, so one
 * class serves both the mobile-number field and the captcha field.
 */
package auth.login;

import kotlin.jvm.internal.Intrinsics;
import com.brarorix.portal.presentation.ui.screens.login.LoginCaptchaViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CaptchaInputCallback extends Lambda implements Function1 {
    /**
     * Chooses the view-model method; only 0 is special, every other value means captcha content.
     */
    public final int step;
    public final LoginCaptchaViewModel viewModel;

    public CaptchaInputCallback(LoginCaptchaViewModel loginCaptchaViewModel, int i) {
        super(1);
        this.step = i;
        this.viewModel = loginCaptchaViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.step) {
            case 0:
                String str = (String) obj;
                // Throws if the field delivers null, before the view model is called.
                Intrinsics.checkNotNullParameter(str, "value");
                this.viewModel.mobileNumberCheck(str);
                break;
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "value");
                this.viewModel.setCaptchaContent(str2);
                break;
        }
        return Unit.INSTANCE;
    }
}
