/*
 * Holds one bookmarked listing result, where only id is required and every other field may be
 * null; lastModifiedDate and locationPhrase can be reassigned after construction.
 */
package com.brarorix.data.model.bookmark

import androidx.annotation.Keep
import app.model.LandUseType
import app.model.ListingType

@Keep
data class ResultDataModel(
    val agency: AgencyDataModel?,
    val agreedPrice: Boolean?,
    val coverPicture: String?,
    val depositOnly: Boolean?,
    val expired: Boolean?,
    val featured: Boolean?,
    val floorArea: Int?,
    val id: Int,
    val landuseType: LandUseType?,
    val listingType: ListingType?,
    val location: String?,
    val locationId: Int?,
    val locationType: String?,
    val numBeds: Int?,
    val numOfPictures: Int?,
    val numParkings: Int?,
    val priceOrDeposit: Long? = 0L,
    val propertyType: String?,
    val searchDate: String?,
    val title: String?,
    val unitPriceOrRent: Long? = 0L,
    var lastModifiedDate: String?,
    var locationPhrase: String?
)
