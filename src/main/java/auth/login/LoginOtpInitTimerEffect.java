/*
 * Suspend block that starts the OTP resend timer by calling initTimer on the OTP view model. Each
 * run goes through create, which builds a fresh copy bound to the caller's continuation, then
 * invokeSuspend, which does the work once and finishes with no suspension point.
 */
package auth.login;

import kotlin.ResultKt;
import com.brarorix.portal.presentation.ui.screens.login.LoginOtpViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LoginOtpInitTimerEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginOtpViewModel viewModel;

    public LoginOtpInitTimerEffect(LoginOtpViewModel loginOtpViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginOtpViewModel;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The first argument must be a CoroutineScope or the cast throws; the fresh copy then runs
        // with Unit as its starting result.
        return ((LoginOtpInitTimerEffect) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoginOtpInitTimerEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so initTimer is skipped in that
        // case.
        ResultKt.throwOnFailure(result);
        this.viewModel.initTimer();
        return Unit.INSTANCE;
    }
}
