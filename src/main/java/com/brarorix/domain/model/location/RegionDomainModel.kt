/*
 * Holds one region's fields; isSelected is the only mutable one and defaults to false.
 */
package com.brarorix.domain.model.location

import androidx.annotation.Keep

@Keep
data class RegionDomainModel(
    val id: Long,
    val municipalAreaNum: Int,
    val name: String,
    val nameLat: String? = "",
    val slug: String?,
    val tags: List<String>?,
    var isSelected: Boolean = false,
)
