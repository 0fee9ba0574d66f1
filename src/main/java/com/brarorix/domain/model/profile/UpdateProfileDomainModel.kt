/*
 * Holds a user's updated profile, built from the data-layer update model by copying each field.
 */
package com.brarorix.domain.model.profile

import androidx.annotation.Keep
import com.brarorix.data.model.profile.UpdateProfileDataModel

@Keep
data class UpdateProfileDomainModel(

    var firstName: String,
    var lastName: String,
    var email: String?,
    var mobile: String?,
    var mobileVerified: Boolean,
    var emailVerified: Boolean,
    var havePassword: Boolean,
    var profileImage: String?
)

fun UpdateProfileDataModel.toDomainModel(): UpdateProfileDomainModel {
    /**
     * Arguments are positional, so reordering parameters would silently swap the three Boolean
     * flags; first and last names must be non-null here.
     */
    return UpdateProfileDomainModel(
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
