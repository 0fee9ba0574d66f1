package com.brarorix.data.source.api.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as ApiName

/**
 * Both fields are non-null; a response missing either key breaks this contract.
 */
@Keep
data class ErrorResponseModel(
    @ApiName("code")
    val code: String,

    @ApiName("msg")
    val msg: String
)
