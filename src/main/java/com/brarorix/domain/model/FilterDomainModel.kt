/*
 * Holds one set of listing search criteria as an immutable data class, so two filters with equal
 * values compare equal, and a changed filter is made with copy. Every field but region can be
 * null; region is always a non-null list.
 */
package com.brarorix.domain.model

import app.model.HomeFeature
import app.model.LandUseType
import app.model.ListingStatus
import app.model.ListingType
import app.model.PropertyType
import com.brarorix.domain.model.location.CityDomainModel
import com.brarorix.domain.model.location.RegionDomainModel
import java.math.BigDecimal

/**
 * Only city has a default, so every other argument must be passed, even when it is null. The class
 * does not check paired values against each other, so minArea 100 with maxArea 50 is stored as
 * given.
 */
data class FilterDomainModel(
    val sort: String?,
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
    val city: CityDomainModel? = null,
    val region: List<RegionDomainModel>,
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
)
