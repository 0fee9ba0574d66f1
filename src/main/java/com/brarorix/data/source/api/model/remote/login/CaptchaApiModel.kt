package com.brarorix.data.source.api.model.remote.login

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Holds the server's answer on whether a captcha must be shown, with its image and id.
 */
@Keep
data class CaptchaApiModel(
    @SerializedName("needCaptcha") val needCaptcha: Boolean, /* it the user needs captcha or not */
    @SerializedName("image") val image: String,
    @SerializedName("id") val id: String
)
