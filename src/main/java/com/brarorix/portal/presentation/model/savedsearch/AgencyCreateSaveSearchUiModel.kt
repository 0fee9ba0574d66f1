/*
 * Groups a saved search's fields with nested content, city and region models, all nullable;
 * data-class equality compares every field, including the whole regions list.
 */
package com.brarorix.portal.presentation.model.savedsearch

import androidx.annotation.Keep

@Keep
data class AgencyCreateSaveSearchUiModel(
    val id: Int?,
    val createdDate: Long?,
    val lastModifiedDate: Long?,
    val title: String?,
    val description: String?,
    val content: ContentUiModel?,
    val budgetStatus: String?,
    val state: String?,
    val city: CityAgencyCreateUiModel?,
    val regions: List<RegionAgencyCreateUiModel>?
)
