/*
 * Holds name, contact and image fields; both names are required, the others nullable.
 */
package com.brarorix.data.model.profile

import androidx.annotation.Keep

@Keep
data class ProfileInformationDataModel(
    var firstName: String,
    var lastName: String,
    var email: String?,
    var mobile: String?,
    var profileImage: String?
)
