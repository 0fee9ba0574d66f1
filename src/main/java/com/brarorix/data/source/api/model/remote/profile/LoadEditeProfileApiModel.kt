/*
 * Holds editable profile data parsed by Gson from JSON. The names, email and image may be null,
 * while mobile and the three verified and password flags are declared non-null.
 */
package com.brarorix.data.source.api.model.remote.profile

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The fields are var, so callers can change values after parsing.
 */
@Keep
data class LoadEditeProfileApiModel(
    @field:SerializedName("firstName")
    var firstName: String?,

    @field:SerializedName("lastName")
    var lastName: String?,

    @field:SerializedName("email")
    var email: String?,

    @field:SerializedName("mobile")
    var mobile: String,

    @field:SerializedName("mobileVerified")
    var mobileVerified: Boolean,

    @field:SerializedName("emailVerified")
    var emailVerified: Boolean,

    @field:SerializedName("havePassword")
    var havePassword: Boolean,

    @field:SerializedName("profileImage")
    var profileImage: String?
)
