@file:JvmName("CaptchaDomainModelKt")

package com.brarorix.domain.model.login

import com.brarorix.data.model.login.CaptchaDataModel

/**
 * Field-for-field copy; needCaptcha passes through unchanged.
 */
fun CaptchaDataModel.toDomainModel(): CaptchaDomainModel {
    return CaptchaDomainModel(
        needCaptcha = this.needCaptcha,
        image = this.image,
        id = this.id
    )
}
