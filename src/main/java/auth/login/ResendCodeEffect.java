/*
 * Suspend block that asks the captcha view model to start over by sending CaptchaInitEvent. create
 * builds a fresh copy bound to each continuation, and invokeSuspend sends the event once, with no
 * suspension point.
 */
package auth.login;

import kotlin.ResultKt;
import com.brarorix.portal.presentation.ui.screens.login.LoginCaptchaViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ResendCodeEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginCaptchaViewModel viewModel;

    public ResendCodeEffect(LoginCaptchaViewModel loginCaptchaViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginCaptchaViewModel;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The first argument must be a CoroutineScope or the cast throws.
        return ((ResendCodeEffect) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only the view model is carried over to the new instance.
        return new ResendCodeEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume rethrows here, so no event is sent.
        ResultKt.throwOnFailure(result);
        // The same shared event instance is sent on every run.
        this.viewModel.onTriggerEvent(CaptchaInitEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
