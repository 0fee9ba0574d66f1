package com.brarorix.data.source.api.model.remote.savedsearch

import androidx.annotation.Keep

/**
 * The province of an agency saved search's city. Fields are nullable since Gson fills only keys
 * present in the response.
 */
@Keep
data class ProvinceAgencyCreateApiModel(
    val id: Int?,
    val name: String?,
    val nameLat: String?,
    val slug: String?
)
