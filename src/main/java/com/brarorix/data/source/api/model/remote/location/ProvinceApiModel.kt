/*
 * Province record whose nested cities list is optional and defaults to null.
 */
package com.brarorix.data.source.api.model.remote.location

import androidx.annotation.Keep

@Keep
data class ProvinceApiModel(
    val cities: List<CityApiModel>?=null,
    val id: Int,
    val name: String,
    val nameLat: String,
    val slug: String
)
