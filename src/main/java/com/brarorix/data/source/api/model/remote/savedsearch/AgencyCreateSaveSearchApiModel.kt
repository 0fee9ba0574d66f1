/*
 * Mirrors a saved search as JSON data, including timestamps, content, status, city and regions;
 * every field may be null.
 */
package com.brarorix.data.source.api.model.remote.savedsearch

import androidx.annotation.Keep

@Keep
data class AgencyCreateSaveSearchApiModel(
    val id: Int?,
    val createdDate : Long?,
    val lastModifiedDate : Long?,
    val title: String?,
    val description: String?,
    val content: ContentSaveSearchApiModel?,
    val budgetStatus: String?,
    val state: String?,
    val city: CityAgencyCreateApiModel?,
    val regions: List<RegionAgencyCreateApiModel>?
)
