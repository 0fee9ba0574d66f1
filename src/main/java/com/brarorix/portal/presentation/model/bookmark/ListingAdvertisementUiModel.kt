/*
 * Carries one listing advertisement's display fields, with its agency nested as an
 * AgencyAdvertisementUiModel; every property is a var, so instances can change after construction.
 */
package com.brarorix.portal.presentation.model.bookmark

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class; equals and hashCode cover all
 * properties, so mutating one alters both.
 */
@Keep
data class ListingAdvertisementUiModel(
    var id: Int,
    var title: String,
    var agency: AgencyAdvertisementUiModel,
    var coverPicture: String,
    var searchDate: Int,
    var floorArea: Int,
    var numBeds: Int,
    var numParkings: Int,
    var numOfPictures: Int,
    var priceOrDeposit: Int,
    var unitPriceOrRent: Int,
    var agreedPrice: Boolean,
    var depositOnly: Boolean,
    var listingType: String,
    var propertyType: String,
    var landuseType: String,
    var location: String,
    var locationId: Int,
    var locationType: String,
    var featured: Boolean,
    var expired: Boolean,
    var trueCheck: Boolean
)
