/*
 * Region record whose fields may all be null, including the nested CityAgencyCreateUiModel; @Keep
 * stops code shrinking from removing or renaming it.
 */
package com.brarorix.portal.presentation.model.savedsearch

import androidx.annotation.Keep

@Keep
data class RegionAgencyCreateUiModel(
    val id: Int?,
    val name: String?,
    val nameLat: String?,
    val slug: String?,
    val municipalAreaNum: Int?,
    val city: CityAgencyCreateUiModel?,
    val fullName: String?
)
