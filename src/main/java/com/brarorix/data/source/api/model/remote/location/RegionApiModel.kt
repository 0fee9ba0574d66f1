/*
 * Region record with nullable slug and tags, plus a mutable isSelected flag that defaults to
 * false.
 */
package com.brarorix.data.source.api.model.remote.location

import androidx.annotation.Keep

@Keep
data class RegionApiModel(
    val id: Long,
    val municipalAreaNum: Int,
    val name: String,
    val nameLat: String? = "",
    val slug: String?,
    val tags: List<String>?,
    var isSelected: Boolean = false
)
