/*
 * Describes one listing as it arrives in JSON; Gson fills each property from the key named in its
 * SerializedName, including the nested agency object.
 */
package com.brarorix.data.source.api.model.remote.bookmark

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class, so Gson can still find its
 * fields by reflection. Each SerializedName fixes the JSON key, so a Kotlin property can be
 * renamed without changing the wire format. Gson skips Kotlin's null checks, so a key missing from
 * the JSON can leave a non-null property null.
 */
@Keep
data class ListingAdvertisementApiModel(
    @SerializedName("id")
    var id: Int,
    @SerializedName("title")
    var title: String,
    @SerializedName("agency")
    var agency: AgencyAdvertisementApiModel,
    @SerializedName("coverPicture")
    var coverPicture: String,
    @SerializedName("searchDate")
    var searchDate: Long,
    @SerializedName("floorArea")
    var floorArea: Int,
    @SerializedName("numBeds")
    var numBeds: Int,
    @SerializedName("numParkings")
    var numParkings: Int,
    @SerializedName("numOfPictures")
    var numOfPictures: Int,
    @SerializedName("priceOrDeposit")
    var priceOrDeposit: Long,
    @SerializedName("unitPriceOrRent")
    var unitPriceOrRent: Long,
    @SerializedName("agreedPrice")
    var agreedPrice: Boolean,
    @SerializedName("depositOnly")
    var depositOnly: Boolean,
    @SerializedName("listingType")
    var listingType: String,
    @SerializedName("propertyType")
    var propertyType: String,
    @SerializedName("landuseType")
    var landuseType: String,
    @SerializedName("location")
    var location: String,
    @SerializedName("locationId")
    var locationId: Int,
    @SerializedName("locationType")
    var locationType: String,
    @SerializedName("featured")
    var featured: Boolean,
    @SerializedName("expired")
    var expired: Boolean,
    @SerializedName("trueCheck")
    var trueCheck: Boolean
)
