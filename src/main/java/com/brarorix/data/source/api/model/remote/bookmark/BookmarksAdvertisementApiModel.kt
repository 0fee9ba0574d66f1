/*
 * Wraps a list of bookmark results with a total count and metadata, each read by Gson from its
 * named key.
 */
package com.brarorix.data.source.api.model.remote.bookmark

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BookmarksAdvertisementApiModel (

    @SerializedName("result")
    val result: List<Result>,

    @SerializedName("total")
    val total: Int,

    @SerializedName("metadata")
    val metadata: MetadataApiModel
)
