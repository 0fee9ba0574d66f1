package auth.login

/**
 * What the code screen asks of LoginOtpViewModel (LoginWithOtpAction) and what the view model
 * tells the screen (CaptchaAction, NavigateToRoute).
 */
abstract class LoginAction
