/*
 * Carries a captcha flag, its image string and its identifier.
 */
package com.brarorix.portal.presentation.model.login

import androidx.annotation.Keep

@Keep
data class CaptchaUiModel(
    val needCaptcha: Boolean,
    val image: String,
    val id: String
)
