/*
 * One listing of a search page in the domain, field for field the same as PlpItemDataModel; only
 * id is required and every other field may be null.
 */
package com.brarorix.domain.model.plp

import androidx.annotation.Keep
import app.model.LandUseType
import app.model.ListingType

@Keep
data class PlpItemDomainModel(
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
