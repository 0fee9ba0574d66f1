/*
 * Holds the filter criteria of a saved search as one immutable request body: listing and agency
 * identity, status, creation-date window, price bounds, location, area, floor, age, bed and
 * parking ranges, and features.
 */
package com.brarorix.data.source.api.model.remote

import app.model.HomeFeature
import app.model.ListingStatus
import java.math.BigDecimal

/**
 * Every field is nullable except region, which must be a list, though it may be empty or hold null
 * entries. Being a data class, two bodies with equal criteria compare equal, and copy can change a
 * single filter.
 */
data class FilterSavedSearchBodyApiModel (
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
    val region: List<String?>,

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

    val features: List<HomeFeature?>?,
    val newBuild: Boolean?,
)
