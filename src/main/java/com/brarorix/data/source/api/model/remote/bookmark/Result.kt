/*
 * Pairs a listing parsed as the plp ResultApiModel with this entry's own id and its created and
 * last-modified timestamps.
 */
package com.brarorix.data.source.api.model.remote.bookmark

import androidx.annotation.Keep
import com.brarorix.data.source.api.model.remote.plp.ResultApiModel
import com.google.gson.annotations.SerializedName

/**
 * This Result is unrelated to kotlin.Result, so a file that uses both needs an import alias.
 */
@Keep
data class Result(
    @SerializedName("id")
    val id: Int,
    @SerializedName("createdDate")
    val createdDate: Long,
    @SerializedName("lastModifiedDate")
    val lastModifiedDate: Long,
    @SerializedName("listing")
    val listing: ResultApiModel
)
