/*
 * Holds profile name, contact and image fields plus verification and password flags; mobile is the
 * only non-null text field.
 */
package com.brarorix.data.model.profile

import androidx.annotation.Keep

@Keep
data class LoadEditProfileDataModel(
    var firstName: String?,
    var lastName: String?,
    var email: String?,
    var mobile: String,
    var mobileVerified: Boolean,
    var emailVerified: Boolean,
    var havePassword: Boolean,
    var profileImage: String?
)
