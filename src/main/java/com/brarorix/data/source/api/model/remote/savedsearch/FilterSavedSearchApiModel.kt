/*
 * Holds one saved search's filter criteria as an immutable value, with every field optional and
 * defaulted so callers set only what they need. Price bounds come as Ge/Le pairs; area, age, beds
 * and parkings come as min/max pairs.
 */
package com.brarorix.data.source.api.model.remote.savedsearch

import app.model.HomeFeature
import app.model.ListingStatus
import java.math.BigDecimal

/**
 * Scalar fields default to null, but region and features default to empty lists. Data-class
 * equality compares every field, so region = null and the default empty region count as different
 * filters. For example, FilterSavedSearchApiModel(minBeds = 2) leaves all other scalars null.
 */
data class FilterSavedSearchApiModel(
    val sort: String? = null,
    val like: String? = null,
    val agencyId: Int? = null,
    val listingType: String? = null,
    val landUseType: String? = null,
    val propertyType: String? = null,
    val agentId: Int? = null,
    val status: ListingStatus? = null,
    val createdDateStart: Long? = null,
    val createdDateBetween: String? = null,
    val createdDateEnd: Long? = null,
    val isFeatured: Boolean? = null,
    val isLadder: Boolean? = null,
    val isExpired: Boolean? = null,
    val unitPriceOrRentGe: BigDecimal? = null,
    val unitPriceOrRentLe: BigDecimal? = null,
    val priceOrDepositGe: BigDecimal? = null,
    val priceOrDepositLe: BigDecimal? = null,
    val city: String? = null,
    val region: List<String>? = listOf(),
    val minArea: Int? = null,
    val maxArea: Int? = null,
    val floor: Int? = null,
    val hasPicture: Boolean? = null,
    val minAge: Int? = null,
    val maxAge: Int? = null,
    val minBeds: Int? = null,
    val maxBeds: Int? = null,
    val minParkings: Int? = null,
    val maxParkings: Int? = null,
    val features: List<HomeFeature>? = listOf(),
    val newBuild: Boolean? = null
)
