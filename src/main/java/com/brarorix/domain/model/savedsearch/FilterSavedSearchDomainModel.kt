/*
 * Holds the filter criteria of a saved search as one immutable value with no logic of its own;
 * each of the thirty-two properties is nullable and has no default, so every constructor call must
 * supply all of them, with null where a criterion is unset.
 */
package com.brarorix.domain.model.savedsearch

import app.model.HomeFeature
import app.model.ListingStatus
import java.math.BigDecimal

/**
 * As a data class it compares and hashes by every field; region and features can be null
 * themselves or hold null elements, and nothing here checks that min and max pairs are ordered.
 */
data class FilterSavedSearchDomainModel(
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
    val region: List<String?>?,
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
    val newBuild: Boolean?
)
