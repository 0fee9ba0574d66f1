package com.brarorix.portal.presentation.model.location

import androidx.annotation.Keep

/**
 * The province of a city as the screens hold it; cities may be null.
 */
@Keep
data class ProvinceUiModel(
    val cities: List<CityUiModel>?,
    val id: Int,
    val name: String,
    val nameLat: String,
    val slug: String
)
