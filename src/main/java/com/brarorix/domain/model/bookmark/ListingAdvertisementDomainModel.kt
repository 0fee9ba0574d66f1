/*
 * Holds one listing advertisement's data as a mutable data class: its id, title, agency, cover
 * picture, size and count figures, price fields, type strings, location and status flags, with
 * value equality and copy generated from these properties.
 */
package com.brarorix.domain.model.bookmark

import androidx.annotation.Keep

/**
 * Marks the class so code shrinking keeps its name and members rather than removing or renaming
 * them.
 */
@Keep
data class ListingAdvertisementDomainModel(
        var id: Int,
        var title: String,
        var agency: AgencyAdvertisementDomainModel,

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
