package com.brarorix.portal.presentation.model.savedsearch

import androidx.annotation.Keep
import app.model.HomeFeature
import app.model.ListingStatus
import java.math.BigDecimal

/**
 * The filters of a saved search as its list shows them, field for field the domain's
 * FilterSavedSearchDomainModel. Callers also import it as hc.ContentFilters.
 */
@Keep
data class ContentFilters(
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
