package com.brarorix.data.source.api.model.remote.savedsearch

import androidx.annotation.Keep

/**
 * A region chosen in an agency saved search, with its city. Fields are nullable since Gson fills
 * only keys present in the response.
 */
@Keep
data class RegionAgencyCreateApiModel(
    val id: Int?,
    val name: String?,
    val nameLat: String?,
    val slug: String?,
    val municipalAreaNum: Int?,
    val city: CityAgencyCreateApiModel?,
    val fullName: String?
)
