/*
 * Extends the province-style record with municipalAreaNum, fullName and a nested
 * CityAgencyCreateDataModel; any field, including the nested one, may be null.
 */
package com.brarorix.data.model.savedsearch

import androidx.annotation.Keep

@Keep
data class RegionAgencyCreateDataModel(
    val id: Int?,
    val name: String?,
    val nameLat: String?,
    val slug: String?,
    val municipalAreaNum: Int?,
    val city: CityAgencyCreateDataModel?,
    val fullName: String?
)
