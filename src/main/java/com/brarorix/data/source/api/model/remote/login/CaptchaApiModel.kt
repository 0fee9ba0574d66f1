package com.brarorix.data.source.api.model.remote.login

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Holds the server's answer on whether a captcha must be shown, with its image and id.
 */
@Keep
data class CaptchaApiModel(
    @JsonName("needCaptcha") val needCaptcha: Boolean, /* it the user needs captcha or not */
    @JsonName("image") val image: String,
    @JsonName("id") val id: String
)
