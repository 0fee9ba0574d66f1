/*
 * Province record; only its city list may be null.
 */
package com.brarorix.domain.model.location

data class ProvinceDomainModel(
    val cities: List<CityDomainModel>?,
    val id: Int,
    val name: String,
    val nameLat: String,
    val slug: String
)
