package com.brarorix.data.source.api.model.remote.profile

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as ApiField

/**
 * Values are immutable, unlike the other profile models. Names and the three flags must always be
 * supplied. Email, mobile and image may be null.
 */
@Keep
data class UpdateProfileApiModel (
    @field:ApiField("firstName")
    val firstName: String,

    @field:ApiField("lastName")
    val lastName: String,

    @field:ApiField("email")
    val email: String?,

    @field:ApiField("mobile")
    val mobile: String?,

    @field:ApiField("mobileVerified")
    val mobileVerified: Boolean,

    @field:ApiField("emailVerified")
    val emailVerified: Boolean,

    @field:ApiField("havePassword")
    val havePassword: Boolean,

    @field:ApiField("profileImage")
    val profileImage: String?
)
