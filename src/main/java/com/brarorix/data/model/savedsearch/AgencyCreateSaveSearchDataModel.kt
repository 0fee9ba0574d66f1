/*
 * Holds a saved-search record with its dates, content, budget status, state and location; every
 * field may be null.
 */
package com.brarorix.data.model.savedsearch

import androidx.annotation.Keep

@Keep
data class AgencyCreateSaveSearchDataModel(
    val id: Int?,
    val createdDate: Long?,
    val lastModifiedDate: Long?,
    val title: String?,
    val description: String?,
    val content: ContentDataModel?,
    val budgetStatus: String?,
    val state: String?,
    val city: CityAgencyCreateDataModel?,
    val regions: List<RegionAgencyCreateDataModel>?
)
