/*
 * Two-minute countdown, ticking each second, that drives the OTP resend control on the view model.
 * Each tick writes the remaining time as "mm:ss" to setResendTimer, and when the countdown ends it
 * calls setResendCode(true).
 */
package auth.login;

import android.os.CountDownTimer;

import com.brarorix.portal.presentation.ui.screens.login.LoginOtpViewModel;

public final class ResendCountDownTimer extends CountDownTimer {
    public final LoginOtpViewModel viewModel;

    public ResendCountDownTimer(LoginOtpViewModel loginOtpViewModel) {
        // Runs for 120000 ms with a tick every 1000 ms.
        super(120000L, 1000L);
        this.viewModel = loginOtpViewModel;
    }

    @Override
    public final void onFinish() {
        this.viewModel.setResendCode(true);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division drops the remainder, so 119500 ms gives 119 seconds.
        long secondsLeft = millisUntilFinished / 1000;
        String minutes = String.valueOf((int) (secondsLeft / 60));
        String seconds = String.valueOf((int) (secondsLeft % 60));
        // Single digits get a leading zero: 119 seconds give minutes "1" and seconds "59", shown
        // as "01:59".
        this.viewModel.setResendTimer((minutes.length() != 2 ? "0".concat(minutes) : minutes) + ":" + (seconds.length() != 2 ? "0".concat(seconds) : seconds));
    }
}
