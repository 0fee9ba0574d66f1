/*
 * Holds one city; only id and name lack defaults, and isSelected alone can change after creation.
 */
package com.brarorix.data.source.api.model.remote.location

import androidx.annotation.Keep

@Keep
data class CityApiModel(
    val haveRegion: Boolean = false,
    val id: Long,
    val name: String,
    val nameLat: String = "",
    val slug: String = "",
    val province: ProvinceApiModel? = null,
    var isSelected: Boolean = false,
)
