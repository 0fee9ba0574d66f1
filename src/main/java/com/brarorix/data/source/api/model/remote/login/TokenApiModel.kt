/*
 * Holds a token response that Gson fills from JSON, with @SerializedName mapping snake_case keys
 * such as access_token and expires_in onto camelCase properties.
 */
package com.brarorix.data.source.api.model.remote.login

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TokenApiModel(
    @SerializedName("scope") val scope: String,
    @SerializedName("jti") val jti: String,
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("token_type") val tokenType: String,
    @SerializedName("expires_in") val expiresIn: Long
)
