package com.brarorix.data.source.api.model.remote.profile

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as ApiField

/**
 * Mobile and the three verification flags are non-nullable, so a response lacking them cannot map
 * to this model. The other fields may be absent.
 */
@Keep
data class LoadEditeProfileApiModel(
    @field:ApiField("firstName")
    var firstName: String?,

    @field:ApiField("lastName")
    var lastName: String?,

    @field:ApiField("email")
    var email: String?,

    @field:ApiField("mobile")
    var mobile: String,

    @field:ApiField("mobileVerified")
    var mobileVerified: Boolean,

    @field:ApiField("emailVerified")
    var emailVerified: Boolean,

    @field:ApiField("havePassword")
    var havePassword: Boolean,

    @field:ApiField("profileImage")
    var profileImage: String?
)
