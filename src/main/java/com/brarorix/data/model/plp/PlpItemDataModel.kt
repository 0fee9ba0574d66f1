package com.brarorix.data.model.plp

import androidx.annotation.Keep
import app.model.LandUseType
import app.model.ListingType

/**
 * One listing of a search page. Only id is required; the placeholder item of a failed mapping
 * has id 0 and nothing else.
 */
@Keep
data class PlpItemDataModel(
    val agencyName: String?,
    val agencyLogo: String?,
    val featured: Boolean?,
    val floorArea: Int?,
    val id: Int,
    val landuseType: LandUseType?,
    val searchDate: String?,
    val listingType: ListingType?,
    val numBeds: Int?,
    val numParkings: Int?,
    val priceOrDeposit: Long?,
    val title: String?,
    val unitPriceOrRent: Long?,
    val agreedPrice: Boolean?,
    val coverPicture: String?,
    val location: String?,
    val createdDate: String?
)
