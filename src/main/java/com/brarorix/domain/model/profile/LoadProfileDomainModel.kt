/*
 * Holds a profile loaded for editing and copies the data-layer model into it field by field.
 */
package com.brarorix.domain.model.profile

import androidx.annotation.Keep
import com.brarorix.data.model.profile.LoadEditProfileDataModel

@Keep
data class LoadProfileDomainModel(
    var firstName: String?,
    var lastName: String?,
    var email: String?,
    var mobile: String,
    var mobileVerified: Boolean,
    var emailVerified: Boolean,
    var havePassword: Boolean,
    var profileImage: String?
)

fun LoadEditProfileDataModel.toDomainModel(): LoadProfileDomainModel {
    /**
     * Arguments are positional, so reordering parameters would silently swap same-typed values
     * like the Boolean flags.
     */
    return LoadProfileDomainModel(
        firstName,
        lastName,
        email,
        mobile,
        mobileVerified,
        emailVerified,
        havePassword,
        profileImage
    )
}
