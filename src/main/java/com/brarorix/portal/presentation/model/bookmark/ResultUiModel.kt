/*
 * Carries one bookmarked listing's display data (agency, price flags, location, counts) and
 * derives a medium-size cover picture path from it.
 */
package com.brarorix.portal.presentation.model.bookmark

import androidx.annotation.Keep
import util.toMediumPicture
import app.model.LandUseType
import app.model.ListingType

/**
 * Both price fields default to 0 only when omitted, so callers may still pass null; the last three
 * fields are var and can change after construction.
 */
@Keep
data class ResultUiModel(
    val agency: AgencyUiModel?,
    val agreedPrice: Boolean?,
    val coverPicture: String?,
    val depositOnly: Boolean?,
    val expired: Boolean?,
    val featured:Boolean?,
    val floorArea:Int?,
    val id: Int,
    val landuseType: LandUseType?,
    val listingType: ListingType?,
    val location: String?,
    val locationId: Int?,
    val locationType: String?,
    val numBeds: Int?,
    val numOfPictures:Int?,
    val numParkings: Int?,
    val priceOrDeposit: Long? = 0,
    val propertyType: String?,
    val searchDate: String?,
    val title: String?,
    val unitPriceOrRent: Long? = 0,
    var lastModifiedDate: String?,
    var locationPhrase: String?,
    var isBookmark: Boolean
) {
    /**
     * Returns an empty string for a null or empty coverPicture, so callers always get a non-null
     * String; otherwise isNullOrEmpty smart-casts coverPicture for toMediumPicture.
     */
    fun mediumCoverPicture():String = if(coverPicture.isNullOrEmpty()) "" else coverPicture.toMediumPicture()

}
