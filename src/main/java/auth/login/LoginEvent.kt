package auth.login

/**
 * What the captcha screen asks of LoginCaptchaViewModel (OtpRequest, CaptchaInitEvent) and what
 * the view model tells the screen (OtpMessage, OtpLoginAction).
 */
abstract class LoginEvent
