/*
 * Suspend block that handles one login action for the OTP view model. For a LoginWithOtpAction it
 * asks the view model whether the OTP button is enabled: if it is, it requests login with the
 * action's phone number, OTP and context; otherwise it launches an OtpButtonDisabledEffect in the
 * view model's own scope. Any other action type does nothing, and the block returns Unit without
 * suspending.
 */
package auth.login;

import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import com.brarorix.portal.presentation.ui.screens.login.LoginOtpViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LoginSubmitEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured at construction and copied into each new instance by create.
     */
    public final LoginAction action;
    public final LoginOtpViewModel viewModel;

    public LoginSubmitEffect(LoginAction loginAction, LoginOtpViewModel loginOtpViewModel, Continuation continuation) {
        super(2, continuation);
        this.action = loginAction;
        this.viewModel = loginOtpViewModel;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((LoginSubmitEffect) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoginSubmitEffect(this.action, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        LoginAction loginAction = this.action;
        // The check on the concrete type is the only filter, so NavigateToRoute or CaptchaAction
        // fall through silently.
        if (loginAction instanceof LoginWithOtpAction) {
            LoginOtpViewModel loginOtpViewModel = this.viewModel;
            // The button state is read when the block runs, so the same action can take either
            // branch at different times.
            if (loginOtpViewModel.isOtpButtonEnable()) {
                LoginWithOtpAction loginWithOtpAction = (LoginWithOtpAction) loginAction;
                // Arguments are passed as phone number, OTP, context, which is a different order
                // from the action's constructor.
                loginOtpViewModel.requestLoginWithOtp(loginWithOtpAction.phoneNumber, loginWithOtpAction.otpNumber, loginWithOtpAction.context);
            } else {
                OtpButtonDisabledEffect disabledEffect = new OtpButtonDisabledEffect(loginOtpViewModel);
                // The view model scope keeps the disabled effect alive as long as the view model,
                // independent of this block's coroutine.
                BuildersKt.launch(ViewModelKt.getViewModelScope(loginOtpViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, disabledEffect);
            }
        }
        return Unit.INSTANCE;
    }
}
