package com.brarorix.data.source.api.model.remote.bookmark

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as ApiField

@Keep
data class ListingAdvertisementApiModel(
    @ApiField("id")
    var id: Int,
    @ApiField("title")
    var title: String,
    @ApiField("agency")
    var agency: AgencyAdvertisementApiModel,
    @ApiField("coverPicture")
    var coverPicture: String,
    @ApiField("searchDate")
    var searchDate: Int,
    @ApiField("floorArea")
    var floorArea: Int,
    @ApiField("numBeds")
    var numBeds: Int,
    @ApiField("numParkings")
    var numParkings: Int,
    @ApiField("numOfPictures")
    var numOfPictures: Int,
    @ApiField("priceOrDeposit")
    var priceOrDeposit: Int,
    @ApiField("unitPriceOrRent")
    var unitPriceOrRent: Int,
    @ApiField("agreedPrice")
    var agreedPrice: Boolean,
    @ApiField("depositOnly")
    var depositOnly: Boolean,
    @ApiField("listingType")
    var listingType: String,
    @ApiField("propertyType")
    var propertyType: String,
    @ApiField("landuseType")
    var landuseType: String,
    @ApiField("location")
    var location: String,
    @ApiField("locationId")
    var locationId: Int,
    @ApiField("locationType")
    var locationType: String,
    @ApiField("featured")
    var featured: Boolean,
    @ApiField("expired")
    var expired: Boolean,
    @ApiField("trueCheck")
    var trueCheck: Boolean
)
