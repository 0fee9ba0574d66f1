package auth.login

/**
 * Loads the captcha (again): sent when the captcha screen opens.
 */
object CaptchaInitEvent : LoginEvent()
