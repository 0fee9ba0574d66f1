package com.brarorix.data.source.api.model.remote.bookmark

import androidx.annotation.Keep
import com.brarorix.data.source.api.model.remote.plp.ResultApiModel
import com.google.gson.annotations.SerializedName as ApiField

/**
 * Wraps one bookmarked listing with the bookmark's own id and timestamps. Listing reuses the plp
 * ResultApiModel, so changes there change this payload's shape.
 */
@Keep
data class Result(
    @ApiField("id")
    val id: Int,
    @ApiField("createdDate")
    val createdDate: Long,
    @ApiField("lastModifiedDate")
    val lastModifiedDate: Long,
    @ApiField("listing")
    val listing: ResultApiModel
)
