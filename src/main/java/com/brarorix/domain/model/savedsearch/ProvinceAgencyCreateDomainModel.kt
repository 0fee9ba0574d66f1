/*
 * Domain form of an agency saved search's province; every field may be null.
 */
package com.brarorix.domain.model.savedsearch

import androidx.annotation.Keep

@Keep
data class ProvinceAgencyCreateDomainModel(
    val id: Int?,
    val name: String?,
    val nameLat: String?,
    val slug: String?
)
