/*
 * Login event carrying a captcha text and a phone number, with value equality on both. Equal
 * requests give equal hash codes because both use the same two fields.
 */
package auth.login;

import kotlin.jvm.internal.Intrinsics;

public final class OtpRequest extends LoginEvent {
    public final String captchaText;
    public final String phoneNumber;

    /**
     * The captcha text comes first and the phone number second.
     */
    public OtpRequest(String str, String str2) {
        this.captchaText = str;
        this.phoneNumber = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtpRequest)) {
            return false;
        }
        OtpRequest otpRequest = (OtpRequest) obj;
        if (!Intrinsics.areEqual(this.captchaText, otpRequest.captchaText)) {
            return false;
        }
        return Intrinsics.areEqual(this.phoneNumber, otpRequest.phoneNumber);
    }

    @Override
    public final int hashCode() {
        // Equals captchaHash * 31 + phoneHash; both strings must be non-null, since hashCode is
        // called on them directly.
        return this.phoneNumber.hashCode() + (this.captchaText.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OtpRequest(captchaText=" + this.captchaText + ", phoneNumber=" + this.phoneNumber + ")";
    }
}
