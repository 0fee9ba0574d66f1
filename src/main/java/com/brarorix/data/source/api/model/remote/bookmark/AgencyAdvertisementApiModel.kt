/*
 * Holds an agency's id, name, logo and type as Gson fills them from the matching JSON keys.
 */
package com.brarorix.data.source.api.model.remote.bookmark

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AgencyAdvertisementApiModel (

    @SerializedName("id")
    var id: Int,

    @SerializedName("name")
    var name: String,

    @SerializedName("logo")
    var logo: String,

    @SerializedName("agencyType")
    var agencyType: String
)
