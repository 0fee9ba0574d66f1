/*
 * Uses the same JSON keys as LoadEditeProfileApiModel, but with read-only val fields. First and
 * last name are non-null here, and mobile is nullable, the reverse of that class.
 */
package com.brarorix.data.source.api.model.remote.profile

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpdateProfileApiModel (
    @field:SerializedName("firstName")
    val firstName: String,

    @field:SerializedName("lastName")
    val lastName: String,

    @field:SerializedName("email")
    val email: String?,

    @field:SerializedName("mobile")
    val mobile: String?,

    @field:SerializedName("mobileVerified")
    val mobileVerified: Boolean,

    @field:SerializedName("emailVerified")
    val emailVerified: Boolean,

    @field:SerializedName("havePassword")
    val havePassword: Boolean,

    @field:SerializedName("profileImage")
    val profileImage: String?
)
