package com.brarorix.data.model.login

import androidx.annotation.Keep

/**
 * Whether the sign-in needs a captcha, with the captcha's image (Base64 text) and its id.
 */
@Keep
data class CaptchaDataModel(
    val needCaptcha: Boolean,
    val captchaData: String,
    val captchaId: String
)
