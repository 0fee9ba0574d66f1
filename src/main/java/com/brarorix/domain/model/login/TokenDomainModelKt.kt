/*
 * Converts the data-layer token into the domain token by copying its six fields by name.
 */
@file:JvmName("TokenDomainModelKt")

package com.brarorix.domain.model.login

import com.brarorix.data.model.login.TokenDataModel

/**
 * expiresIn is copied as is, with no unit conversion.
 */
fun TokenDataModel.toDomainModel(): TokenDomainModel {
    return TokenDomainModel(
        scope = this.scope,
        jti = this.jti,
        accessToken = this.accessToken,
        refreshToken = this.refreshToken,
        tokenType = this.tokenType,
        expiresIn = this.expiresIn
    )
}
