/*
 * Holds basic profile details and copies them into the data-layer model field by field.
 */
package com.brarorix.domain.model.profile

import androidx.annotation.Keep
import com.brarorix.data.model.profile.ProfileInformationDataModel

@Keep
data class ProfileInformationDomainModel(
    var firstName: String,
    var lastName: String,
    var email: String?,
    var mobile: String?,
    var profileImage: String?
)

fun ProfileInformationDomainModel.toDataModel(): ProfileInformationDataModel {
    /**
     * Arguments are positional, so this order must match the data model's constructor.
     */
    return ProfileInformationDataModel(
        firstName,
        lastName,
        email,
        mobile,
        profileImage
    )
}
