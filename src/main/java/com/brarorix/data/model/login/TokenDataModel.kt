/*
 * The sign-in token grant as the data layer holds it; @Keep stops shrinking from renaming its
 * fields.
 */
package com.brarorix.data.model.login

import androidx.annotation.Keep

@Keep
data class TokenDataModel(
    val scope: String,
    val jti: String,
    val accessToken: String,
    val refreshToken: String,
    val tokenType: String,
    val expiresIn: Long
)
