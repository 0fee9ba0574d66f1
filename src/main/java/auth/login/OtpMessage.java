/*
 * Login event carrying a message string, which CaptchaEventHandler logs and then shows.
 */
package auth.login;

public final class OtpMessage extends LoginEvent {
    public final String message;

    public OtpMessage(String str) {
        this.message = str;
    }
}
