/*
 * Describes a city with its names, slug, region flag and province; every field may be null.
 */
package com.brarorix.data.source.api.model.remote.savedsearch

import androidx.annotation.Keep

@Keep
data class CityAgencyCreateApiModel(
    val id: Int?,
    val name: String?,
    val nameLat: String?,
    val slug: String?,
    val haveRegion: Boolean?,
    val province: ProvinceAgencyCreateApiModel?,
    val fullName: String?
)
