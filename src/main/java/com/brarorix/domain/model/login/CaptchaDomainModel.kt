/*
 * Holds whether a captcha is needed, along with reassignable image and id strings.
 */
package com.brarorix.domain.model.login

import androidx.annotation.Keep

@Keep
data class CaptchaDomainModel(
    val needCaptcha:Boolean,
    var image: String,
    var id: String
)
