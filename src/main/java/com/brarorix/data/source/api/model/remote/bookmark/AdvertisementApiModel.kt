/*
 * Gson maps one bookmark entry's JSON keys onto these properties, with the listing decoded into
 * its own nested model.
 */
package com.brarorix.data.source.api.model.remote.bookmark

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdvertisementApiModel (

    @SerializedName("id")
    var id: Int,

    @SerializedName("createdDate")
    var createdDate: Long,

    @SerializedName("lastModifiedDate")
    var lastModifiedDate: Long,

    @SerializedName("listing")
    var listing: ListingAdvertisementApiModel
)
