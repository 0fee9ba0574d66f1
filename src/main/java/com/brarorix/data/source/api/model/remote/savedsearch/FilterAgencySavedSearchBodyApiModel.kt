/*
 * Holds nullable filter values that Gson turns into a JSON body by reflection. Each property's
 * name becomes its JSON key, except regionList, which is sent as region_IN. regionList is private,
 * so it can only be set through the constructor.
 */
package com.brarorix.data.source.api.model.remote.savedsearch

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.model.HomeFeature
import app.model.ListingStatus
import java.math.BigDecimal

@Keep
data class FilterAgencySavedSearchBodyApiModel(
    val sort: String?,
    val like: String?,
    val agencyId: Int?,
    val listingType: String?,
    val landUseType: String?,
    val propertyType: String?,
    val agentId: Int?,
    val status: ListingStatus?,
    val createdDateStart: Long?,
    val createdDateBetween: String?,
    val createdDateEnd: Long?,
    val isFeatured: Boolean?,
    val isLadder: Boolean?,
    val isExpired: Boolean?,
    val unitPriceOrRentGe: BigDecimal?,
    val unitPriceOrRentLe: BigDecimal?,
    val priceOrDepositGe: BigDecimal?,
    val priceOrDepositLe: BigDecimal?,
    val city: String?,
    val minArea: Int?,
    val maxArea: Int?,
    val floor: Int?,
    val hasPicture: Boolean?,
    val minAge: Int?,
    val maxAge: Int?,
    val minBeds: Int?,
    val maxBeds: Int?,
    val minParkings: Int?,
    val maxParkings: Int?,
    val features: List<HomeFeature>?,
    val newBuild: Boolean?,
    @SerializedName("region_IN")
    private val regionList: String?
)
