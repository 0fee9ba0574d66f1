/*
 * Holds one city's data with an optional nested province; only isSelected can change after
 * construction.
 */
package com.brarorix.portal.presentation.model.location

import androidx.annotation.Keep

@Keep
data class CityUiModel(
    val haveRegion: Boolean = false,
    val id: Long,
    val name: String,
    val nameLat: String = "",
    val slug: String = "",
    val province: ProvinceUiModel? = null,
    var isSelected: Boolean = false
)
