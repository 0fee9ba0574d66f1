/*
 * Holds token fields from login; every field is reassignable and none is nullable.
 */
package com.brarorix.domain.model.login

import androidx.annotation.Keep

@Keep
data class TokenDomainModel(
    var scope: String,
    var jti: String,
    var accessToken: String,
    var refreshToken: String,
    var tokenType: String,
    var expiresIn: Long
)
