/*
 * Holds one page request for agency saved searches: filters, sort strings, an optional page size
 * and a required page number.
 */
package com.brarorix.data.source.api.model.remote.savedsearch

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AgencyContentBodyApiModel(
    @SerializedName("filters") val filters: FilterAgencySavedSearchBodyApiModel,
    @SerializedName("sort") val sort: List<String>,
    @SerializedName("size") val size: Int?,
    @SerializedName("page") val page: Int,
)
