/*
 * Holds one listing's detail data in a single data class: pictures in three size lists, price and
 * size fields, amenities, location with nearby points of interest, and similar listings as list
 * items.
 */
package com.brarorix.portal.presentation.model.pdp

import androidx.annotation.Keep
import app.model.HomeFeature
import app.model.LandUseType
import app.model.ListingType
import com.brarorix.portal.presentation.model.plp.PlpItemUiModel

@Keep
data class PdpUiModel(
    var title: String,
    var id: Int,
    var agency: Agency?,
    var featured: Boolean = false,
    var largePictures: List<String> = emptyList(),
    var smallPictures: List<String> = emptyList(),
    var originalPictures: List<String> = emptyList(),
    var listingType: ListingType,
    var agreedPrice: Boolean?,
    var fullyMortgage: Boolean?,
    var priceOrMortgage: Long,
    var unitPriceOrRent: Long?,
    var floorArea: Int = 0,
    var age: Int = 0,
    var numberOfRooms: Int? = null,
    var numberOfParking: Int? = null,
    var isStorageAvailable: Boolean = false,
    val isElevatorAvailable: Boolean = false,
    var description: String?,
    var landUseTypes: LandUseType,
    var homeFeatures: List<HomeFeature>? = listOf(),
    var locationPhrase: String = "",
    val mobileNumber: String = "",
    val point: GeoPoint?,
    val pois: List<PoiUiModel>?,
    val similar: List<PlpItemUiModel>? = null
)
