@file:JvmName("CaptchaDomainModelKt")

package com.brarorix.domain.model.login

import com.brarorix.data.model.login.CaptchaDataModel

/**
 * Field-for-field copy: captchaData becomes image and captchaId becomes id.
 */
fun CaptchaDataModel.toDomainModel(): CaptchaDomainModel {
    return CaptchaDomainModel(
        needCaptcha = this.needCaptcha,
        image = this.captchaData,
        id = this.captchaId
    )
}
