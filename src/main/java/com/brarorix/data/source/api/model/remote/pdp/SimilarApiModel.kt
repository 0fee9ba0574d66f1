/*
 * Holds one similar listing as a flat immutable record, with its agency nested as an
 * AgencyApiModel and no logic of its own.
 */
package com.brarorix.data.source.api.model.remote.pdp

import androidx.annotation.Keep
import com.brarorix.data.source.api.model.remote.plp.AgencyApiModel

@Keep
data class SimilarApiModel(
    val agency: AgencyApiModel,
    val agreedPrice: Boolean,
    val coverPicture: String,
    val depositOnly: Boolean,
    val expired: Boolean,
    val featured: Boolean,
    val floorArea: Int,
    val id: Int,
    val landuseType: String,
    val listingType: String,
    val location: String,
    val locationId: Int,
    val locationType: String,
    val numBeds: Int,
    val numOfPictures: Int,
    val numParkings: Int,
    val priceOrDeposit: Long,
    val propertyType: String,
    val searchDate: Long,
    val title: String,
    val unitPriceOrRent: Long
)
