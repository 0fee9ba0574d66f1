/*
 * Holds one listing advertisement as a flat record, with the agency nested as its own model;
 * equality, hashing and copy cover every constructor field.
 */
package com.brarorix.data.model.bookmark

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class, and every field is a var, so any
 * value can be reassigned after construction.
 */
@Keep
data class ListingAdvertisementDataModel(
    var id: Int,
    var title: String,
    var agency: AgencyAdvertisementDataModel,
    var coverPicture: String,
    var searchDate: Long,
    var floorArea: Int,
    var numBeds: Int,
    var numParkings: Int,
    var numOfPictures: Int,
    var priceOrDeposit: Long,
    var unitPriceOrRent: Long,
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
    var trueCheck: Boolean,
)
