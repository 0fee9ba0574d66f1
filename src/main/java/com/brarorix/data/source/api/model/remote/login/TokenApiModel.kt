package com.brarorix.data.source.api.model.remote.login

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Maps the server's token response; each JSON key is bound by name, so renaming a property does
 * not change the wire format.
 */
@Keep
data class TokenApiModel(
    @JsonName("scope") val scope: String,
    @JsonName("jti") val jti: String,
    @JsonName("access_token") val accessToken: String,
    @JsonName("refresh_token") val refreshToken: String,
    @JsonName("token_type") val tokenType: String,
    @JsonName("expires_in") val expiresIn: Long
)
