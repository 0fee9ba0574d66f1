/*
 * Region record that embeds its city; unlike RegionApiModel, every field is non-null.
 */
package com.brarorix.data.source.api.model.remote.location

import androidx.annotation.Keep

@Keep
data class RegionCityApiModel(
    val city: CityApiModel,
    val id: Int,
    val municipalAreaNum: Int,
    val name: String,
    val nameLat: String,
    val slug: String,
    val tags: List<String>
)
