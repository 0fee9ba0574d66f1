/*
 * Domain form of a region chosen in an agency saved search, along with its city; every field may
 * be null.
 */
package com.brarorix.domain.model.savedsearch

import androidx.annotation.Keep

@Keep
data class RegionAgencyCreateDomainModel(
    val id: Int?,
    val name: String?,
    val nameLat: String?,
    val slug: String?,
    val municipalAreaNum: Int?,
    val city: CityAgencyCreateDomainModel?,
    val fullName: String?
)
