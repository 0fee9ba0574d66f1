/*
 * Describes one property listing in full: agency, pictures in three sizes, price and size figures,
 * land use, features, contact number, map point, nearby points of interest and similar listings as
 * list items.
 */
package com.brarorix.domain.model.pdp

import androidx.annotation.Keep

import app.model.HomeFeature
import app.model.LandUseType
import app.model.ListingType
import com.brarorix.domain.model.plp.PlpItemDomainModel

@Keep
data class PdpDomainModel(
    var title: String,
    var id: Int,
    var agency: AgencyDomainModel?,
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
    var homeFeatures: List<HomeFeature>? = emptyList(),
    var locationPhrase: String = "",
    val mobileNumber: String = "",
    val point: MapPointDomainModel?,
    val pois: List<PoiDomainModel>?,
    val similar: List<PlpItemDomainModel>? = null
)
