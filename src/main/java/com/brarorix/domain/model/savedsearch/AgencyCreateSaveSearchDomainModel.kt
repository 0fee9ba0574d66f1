/*
 * Domain-side result of creating a saved search, holding timestamps, content, and nested city and
 * region models; every field may be null.
 */
package com.brarorix.domain.model.savedsearch

import androidx.annotation.Keep

@Keep
data class AgencyCreateSaveSearchDomainModel(
    val id: Int?,
    val createdDate: Long?,
    val lastModifiedDate: Long?,
    val title: String?,
    val description: String?,
    val content: ContentDomainModel?,
    val budgetStatus: String?,
    val state: String?,
    val city: CityAgencyCreateDomainModel?,
    val regions: List<RegionAgencyCreateDomainModel>?
)
