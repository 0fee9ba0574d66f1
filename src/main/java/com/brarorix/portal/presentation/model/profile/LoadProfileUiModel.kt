/*
 * Holds a loaded profile in mutable data-class properties; mobile and the three boolean flags can
 * never be null, while names, email and image can.
 */
package com.brarorix.portal.presentation.model.profile

import androidx.annotation.Keep

@Keep
data class LoadProfileUiModel(
    var firstName: String?,
    var lastName: String?,
    var email: String?,
    var mobile: String,
    var mobileVerified: Boolean,
    var emailVerified: Boolean,
    var havePassword: Boolean,
    var profileImage: String?
)
