/*
 * Stateless login event; CaptchaEventHandler reacts to it by navigating to the OTP login route.
 */
package auth.login;

public final class OtpLoginAction extends LoginEvent {
    public static final OtpLoginAction INSTANCE = new OtpLoginAction();
}
