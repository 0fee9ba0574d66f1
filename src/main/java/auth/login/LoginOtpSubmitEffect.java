/*
 * Suspend block that sends the entered OTP to the OTP view model as a login request. It reads the
 * OTP from the view model, pairs it with the phone number and Android context captured at
 * construction, and passes a LoginWithOtpAction to onTriggerEvent. create copies the three
 * captured values into a new instance for each run.
 */
package auth.login;

import android.content.Context;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import com.brarorix.portal.presentation.ui.screens.login.LoginOtpViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LoginOtpSubmitEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String phoneNumber;
    public final Context context;
    public final LoginOtpViewModel viewModel;

    public LoginOtpSubmitEffect(LoginOtpViewModel loginOtpViewModel, String str, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginOtpViewModel;
        this.phoneNumber = str;
        this.context = context;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((LoginOtpSubmitEffect) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets its own instance bound to the new continuation, carrying the same view
        // model, phone number and context.
        return new LoginOtpSubmitEffect(this.viewModel, this.phoneNumber, this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        LoginOtpViewModel loginOtpViewModel = this.viewModel;
        // Read when the block runs, not when it is created, so the latest OTP typed in is used.
        String otpNumber = loginOtpViewModel.getOtpNumber();
        // Throws NullPointerException if no OTP has been entered, and no event is sent.
        Intrinsics.checkNotNull(otpNumber);
        String str = this.phoneNumber;
        // A null phone number fails the same way, after the OTP check.
        Intrinsics.checkNotNull(str);
        // The constructor takes the context first and then the OTP before the phone number, which
        // is the reverse of the order read here.
        loginOtpViewModel.onTriggerEvent(new LoginWithOtpAction(this.context, otpNumber, str));
        return Unit.INSTANCE;
    }
}
