/*
 * City record whose optional fields default to false, an empty string or null. Only the selection
 * flag can change after construction.
 */
package com.brarorix.domain.model.location

import androidx.annotation.Keep

@Keep
data class CityDomainModel(
    val haveRegion: Boolean = false,
    val id: Long,
    val name: String,
    val nameLat: String = "",
    val slug: String = "",
    val province: ProvinceDomainModel? = null,
    var isSelected: Boolean = false,
)
