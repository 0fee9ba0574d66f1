/*
 * Holds a city's identifiers, names, region flag and province; every field may be null.
 */
package com.brarorix.data.model.savedsearch

import androidx.annotation.Keep

@Keep
data class CityAgencyCreateDataModel(
    val id: Int?,
    val name: String?,
    val nameLat: String?,
    val slug: String?,
    val haveRegion: Boolean?,
    val province: ProvinceAgencyCreateDataModel?,
    val fullName: String?
)
