/*
 * Collects login events from the captcha screen and turns each one into a UI reaction. A message
 * event is logged and shown through a coroutine launched in the screen's scope, so emit does not
 * wait for the snackbar. An OTP-login event navigates to the OTP screen, building its route from
 * the view model's mobile number and the navigation arguments captured at construction. Any other
 * event type is ignored, and every call returns Unit.
 */
package auth.login;

import androidx.navigation.NavController;
import androidx.compose.material.SnackbarHostState;
import kotlin.jvm.internal.Intrinsics;
import com.brarorix.portal.presentation.ui.screens.login.LoginCaptchaViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import io.sentry.android.core.SentryLogcatAdapter;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CaptchaEventHandler implements FlowCollector {
    public final LoginCaptchaViewModel viewModel;
    public final String redirectRoute;
    public final String action;
    public final Integer id;
    public final Integer index;
    /**
     * Used only for the OTP-login branch; the captcha entry is removed from the back stack by
     * NAVIGATE_CAPTCHA_LOGIN.
     */
    public final NavController navController;
    public final CoroutineScope scope;
    public final SnackbarHostState snackbarHost;

    public CaptchaEventHandler(LoginCaptchaViewModel loginCaptchaViewModel, String str, String str2, Integer num, Integer num2, NavController navController, CoroutineScope coroutineScope, SnackbarHostState contentScope) {
        this.viewModel = loginCaptchaViewModel;
        this.redirectRoute = str;
        this.action = str2;
        this.id = num;
        this.index = num2;
        this.navController = navController;
        this.scope = coroutineScope;
        this.snackbarHost = contentScope;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The cast throws ClassCastException if the flow emits anything that is not a LoginEvent.
        LoginEvent event = (LoginEvent) obj;
        if (event instanceof OtpMessage) {
            Intrinsics.checkNotNullParameter("OtpScreen message event is " + ((OtpMessage) event).message, "msg");
            // Logged at error level with the tag "CustomError" through Sentry's logcat adapter
            // before the message is shown.
            SentryLogcatAdapter.e("CustomError", "OtpScreen message event is " + ((OtpMessage) event).message);
            CaptchaMessageEffect messageEffect = new CaptchaMessageEffect(this.snackbarHost, event);
            // Launching the effect, rather than running it inline, lets emit return at once so
            // later events are not held up.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, messageEffect);
        } else if (event instanceof OtpLoginAction) {
            // Null Integer arguments are concatenated as the text "null", for example mobile
            // "0912", action "buy", id null and index 2 give
            // "otpLogin/0912?redirectRoute=home&action=buy&id=null&index=2" when redirectRoute is
            // "home".
            this.navController.navigate("otpLogin/" + this.viewModel.getMobileNumber() + "?redirectRoute=" + this.redirectRoute + "&action=" + this.action + "&id=" + this.id + "&index=" + this.index, NavigationAction.NAVIGATE_CAPTCHA_LOGIN);
        }
        return Unit.INSTANCE;
    }
}
