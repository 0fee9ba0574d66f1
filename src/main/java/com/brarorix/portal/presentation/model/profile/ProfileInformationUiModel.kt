/*
 * Mutable profile holder where both names are required but email, mobile and image may be null.
 */
package com.brarorix.portal.presentation.model.profile

import androidx.annotation.Keep

@Keep
data class ProfileInformationUiModel(
    var firstName: String,
    var lastName: String,
    var email: String?,
    var mobile: String?,
    var profileImage: String?
)
