/*
 * Holds one region's data; nameLat, slug and tags may be null; isSelected is mutable.
 */
package com.brarorix.portal.presentation.model.location

import androidx.annotation.Keep

@Keep
data class RegionUiModel(
    val id: Long,
    val municipalAreaNum: Int,
    val name: String,
    val nameLat: String? = "",
    val slug: String?,
    val tags: List<String>?,
    var isSelected: Boolean = false
)
