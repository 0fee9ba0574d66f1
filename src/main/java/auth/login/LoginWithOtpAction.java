/*
 * Login action carrying an OTP, a phone number and an Android context, with value equality on all
 * three. It is built by LoginOtpSubmitEffect and read by LoginSubmitEffect, which passes its
 * fields to requestLoginWithOtp.
 */
package auth.login;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class LoginWithOtpAction extends LoginAction {
    public final String otpNumber;
    public final String phoneNumber;
    public final Context context;

    public LoginWithOtpAction(Context context, String otpNumber, String phoneNumber) {
        // Only the context is checked here; the two strings are not.
        Intrinsics.checkNotNullParameter(context, "context");
        this.otpNumber = otpNumber;
        this.phoneNumber = phoneNumber;
        this.context = context;
    }

    /**
     * Two actions are equal only if OTP, phone number and context are all equal, compared in that
     * order and null-safe.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginWithOtpAction)) {
            return false;
        }
        LoginWithOtpAction loginWithOtpAction = (LoginWithOtpAction) obj;
        if (!Intrinsics.areEqual(this.otpNumber, loginWithOtpAction.otpNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, loginWithOtpAction.phoneNumber)) {
            return false;
        }
        return Intrinsics.areEqual(this.context, loginWithOtpAction.context);
    }

    @Override
    public final int hashCode() {
        // Equals ((otpHash * 31 + phoneHash) * 31) + contextHash; both strings must be non-null,
        // since hashCode is called on them directly.
        return this.context.hashCode() + (this.otpNumber.hashCode() * 31 + this.phoneNumber.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "LoginWithOtp(otpNumber=" + this.otpNumber + ", phoneNumber=" + this.phoneNumber + ", context=" + this.context + ")";
    }
}
