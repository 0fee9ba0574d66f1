/*
 * Login action carrying a captcha text string, one of the two action kinds LoginNavigationEffect
 * handles.
 */
package auth.login;

public final class CaptchaAction extends LoginAction {
    public final String captchaText;

    public CaptchaAction(String str) {
        this.captchaText = str;
    }
}
