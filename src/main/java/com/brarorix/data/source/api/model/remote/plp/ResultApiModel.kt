package com.brarorix.data.source.api.model.remote.plp

import androidx.annotation.Keep

/**
 * Only price fields are nullable; they default to 0 when the key is absent, but an explicit JSON
 * null stays null.
 */
@Keep
data class ResultApiModel(
    val agency: AgencyApiModel,
    val agreedPrice: Boolean,
    val coverPicture: String, //Cover picture
    val depositOnly: Boolean,
    val expired: Boolean,
    val featured: Boolean,
    val floorArea: Int,
    val id: Int,
    val landuseType: String, //Land use type
    val listingType: String, //Listing type
    val location: String, //Location
    val locationId: Int,
    val locationType: String,
    val numBeds: Int, //Number of beds
    val numOfPictures: Int,
    val numParkings: Int, //Number of parkings
    val priceOrDeposit: Long? = 0, //Price or deposit
    val propertyType: String, //Property type
    val searchDate: Long, //Search date
    val title: String, //Title of listing
    val unitPriceOrRent: Long? = 0 //Unit price or rent
)
