/*
 * Holds one set of listing search criteria: sort and text match, agency and agent ids, listing,
 * land-use and property types, status, creation-date bounds, flags, price ranges, location, and
 * min/max pairs for area, age, beds and parkings.
 */
package com.brarorix.data.source.api.model.remote

import app.model.HomeFeature
import app.model.LandUseType
import app.model.ListingStatus
import app.model.ListingType
import app.model.PropertyType
import com.brarorix.data.source.api.model.remote.location.CityApiModel
import com.brarorix.data.source.api.model.remote.location.RegionApiModel
import java.math.BigDecimal

/**
 * Only city has a default, so every other argument must be passed, even as null; region alone is
 * non-nullable and needs at least an empty list.
 */
data class FilterApiModel(
    val sort : String?,
    val like: String?,
    val agencyId: Int?,
    val listingType: ListingType?,
    val landUseType: LandUseType?,
    val propertyType: PropertyType?,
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
    val city: CityApiModel? = null,
    val region: List<RegionApiModel>,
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
    val newBuild: Boolean?
)
