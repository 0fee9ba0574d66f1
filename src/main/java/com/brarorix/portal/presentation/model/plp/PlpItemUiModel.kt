/*
 * Holds one search-result listing for display and derives the address of the medium-size version
 * of its cover picture.
 */
package com.brarorix.portal.presentation.model.plp

import androidx.annotation.Keep
import app.model.LandUseType
import app.model.ListingType
import util.toMediumPicture

/**
 * One listing as the search screen shows it; isBookmark is set from the user's bookmarks.
 */
@Keep
data class PlpItemUiModel(
    val id: Int,
    val featured: Boolean?,
    val agencyName: String?,
    val agencyLogoUrl: String?,
    val searchDate: String?,
    val title: String?,
    val listingType: ListingType?,
    val agreedPrice: Boolean?,
    val priceOrDeposit: Long?,
    val unitPriceOrRent: Long?,
    val locationPhrase: String?,
    val floorArea: Int?,
    val numBeds: Int?,
    val landUseType: LandUseType?,
    val coverPicture: String?,
    var isBookmark: Boolean = false
) {
    /**
     * A null or empty cover gives an empty string without calling toMediumPicture. Any other value
     * is passed through toMediumPicture.
     */
    fun mediumCoverPicture(): String = if (coverPicture.isNullOrEmpty()) "" else coverPicture.toMediumPicture()
}
