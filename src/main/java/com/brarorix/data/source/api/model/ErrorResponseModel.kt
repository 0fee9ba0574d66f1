/*
 * Error code and message pair; @SerializedName binds each field to the JSON key of the same name
 * when Gson reads it.
 */
package com.brarorix.data.source.api.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ErrorResponseModel(
    @SerializedName("code")
    val code: String,

    @SerializedName("msg")
    val msg: String
)
