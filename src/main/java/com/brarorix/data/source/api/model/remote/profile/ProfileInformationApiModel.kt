package com.brarorix.data.source.api.model.remote.profile

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as ApiField

/**
 * First and last name are required here, unlike the edit-profile load model where they may be
 * null.
 */
@Keep
data class ProfileInformationApiModel(

    @field:ApiField("firstName")
    var firstName: String,

    @field:ApiField("lastName")
    var lastName: String,

    @field:ApiField("email")
    var email: String?,

    @field:ApiField("mobile")
    var mobile: String?,

    @field:ApiField("profileImage")
    var profileImage: String?

)
