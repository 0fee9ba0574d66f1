/*
 * Describes a city and its province with every field nullable, so a missing haveRegion is distinct
 * from false.
 */
package com.brarorix.portal.presentation.model.savedsearch

import androidx.annotation.Keep

@Keep
data class CityAgencyCreateUiModel(
    val id: Int?,
    val name: String?,
    val nameLat: String?,
    val slug: String?,
    val haveRegion: Boolean?,
    val province: ProvinceAgencyCreateUiModel?,
    val fullName: String?
)
