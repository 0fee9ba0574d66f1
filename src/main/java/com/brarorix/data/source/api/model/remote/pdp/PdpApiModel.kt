package com.brarorix.data.source.api.model.remote.pdp

import androidx.annotation.Keep
import app.model.HomeFeature
import app.model.LandUseType
import app.model.ListingType
import com.brarorix.data.source.api.model.remote.plp.AgencyApiModel

/**
 * A listing's detail as FileInformationApiModel.toDomain builds it from the API's answer, field
 * for field what the domain's PdpDomainModel holds (with the similar listings the answer carries);
 * isOffice is set but read by nobody.
 */
@Keep
data class PdpApiModel(
    var title: String,
    var id: Int,
    var agency: AgencyApiModel?,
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
    val point: MapPointApiModel?,
    val pois: List<PoiApiModel>?,
    val isOffice: Boolean = false,
    val similar: List<SimilarApiModel>? = null
)
