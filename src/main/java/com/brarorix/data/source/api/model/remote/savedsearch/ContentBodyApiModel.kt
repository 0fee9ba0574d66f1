/*
 * Pairs saved-search filters with sort strings, an optional page size and a required page number
 * under fixed JSON keys.
 */
package com.brarorix.data.source.api.model.remote.savedsearch

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.brarorix.data.source.api.model.remote.FilterSavedSearchBodyApiModel

/**
 * Same shape as AgencyContentBodyApiModel except for the type of filters; only size may be null.
 */
@Keep
data class ContentBodyApiModel(
    @SerializedName("filters") val filters: FilterSavedSearchBodyApiModel,
    @SerializedName("sort") val sort: List<String>,
    @SerializedName("size") val size: Int?,
    @SerializedName("page") val page: Int,
)
