/*
 * Carries basic profile data parsed by Gson from JSON. First and last name are declared non-null,
 * while email, mobile and profile image may be null.
 */
package com.brarorix.data.source.api.model.remote.profile

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProfileInformationApiModel(

    @field:SerializedName("firstName")
    var firstName: String,

    @field:SerializedName("lastName")
    var lastName: String,

    @field:SerializedName("email")
    var email: String?,

    @field:SerializedName("mobile")
    var mobile: String?,

    @field:SerializedName("profileImage")
    var profileImage: String?

)
