/*
 * Domain form of a city tied to a saved search, with an optional nested province; any field may be
 * null.
 */
package com.brarorix.domain.model.savedsearch

import androidx.annotation.Keep

@Keep
data class CityAgencyCreateDomainModel(
    val id: Int?,
    val name: String?,
    val nameLat: String?,
    val slug: String?,
    val haveRegion: Boolean?,
    val province: ProvinceAgencyCreateDomainModel?,
    val fullName: String?
)
