/*
 * Holds editable profile fields with verification and password flags; unlike the load model, names
 * are required and mobile is nullable.
 */
package com.brarorix.data.model.profile

import androidx.annotation.Keep

@Keep
data class UpdateProfileDataModel(
    var firstName: String,
    var lastName: String,
    var email: String?,
    var mobile: String?,
    var mobileVerified: Boolean,
    var emailVerified: Boolean,
    var havePassword: Boolean,
    var profileImage: String?
)
