/*
 * Holds the optional filter criteria of a saved search as one immutable value. Every property is
 * nullable, so any mix of criteria can be left unset. The hand-written toString prints all
 * properties in declaration order.
 */
package com.brarorix.data.model.savedsearch

import app.model.HomeFeature
import app.model.ListingStatus
import java.math.BigDecimal

/**
 * Equality, hashCode and copy come from every constructor property. BigDecimal equality is
 * scale-sensitive, so prices of 100.0 and 100.00 make two otherwise identical filters unequal.
 */
data class FilterSavedSearchDataModel(
    val sort : String?,
    val like : String?,
    val agencyId : Int?,
    val listingType : String?,
    val landUseType : String?,
    val propertyType : String?,
    val agentId : Int?,
    val status : ListingStatus?,
    val createdDateStart : Long?,
    val createdDateBetween : String?,
    val createdDateEnd : Long?,
    val isFeatured : Boolean?,
    val isLadder : Boolean?,
    val isExpired : Boolean?,
    val unitPriceOrRentGe : BigDecimal?,
    val unitPriceOrRentLe : BigDecimal?,
    val priceOrDepositGe : BigDecimal?,
    val priceOrDepositLe : BigDecimal?,
    val city : String?,
    val region : List<String>?,
    val minArea : Int?,
    val maxArea : Int?,
    val floor : Int?,
    val hasPicture : Boolean?,
    val minAge : Int?,
    val maxAge : Int?,
    val minBeds : Int?,
    val maxBeds : Int?,
    val minParkings : Int?,
    val maxParkings : Int?,
    val features : List<HomeFeature?>?,
    val newBuild : Boolean?,
) {
    /**
     * Builds the same "Name(prop=value, ...)" layout as a generated data-class toString. A new
     * property is left out of this output, though not out of equals, unless a matching label and
     * append pair is added here.
     */
    override fun toString(): String = buildString {
        append("FilterSavedSearchDataModel(")
        append("sort=")
        // The nullable append prints an unset field as the text "null", for example "sort=null".
        append(sort)
        append(", like=")
        append(like)
        append(", agencyId=")
        append(agencyId)
        append(", listingType=")
        append(listingType)
        append(", landUseType=")
        append(landUseType)
        append(", propertyType=")
        append(propertyType)
        append(", agentId=")
        append(agentId)
        append(", status=")
        append(status)
        append(", createdDateStart=")
        append(createdDateStart)
        append(", createdDateBetween=")
        append(createdDateBetween)
        append(", createdDateEnd=")
        append(createdDateEnd)
        append(", isFeatured=")
        append(isFeatured)
        append(", isLadder=")
        append(isLadder)
        append(", isExpired=")
        append(isExpired)
        append(", unitPriceOrRentGe=")
        append(unitPriceOrRentGe)
        append(", unitPriceOrRentLe=")
        append(unitPriceOrRentLe)
        append(", priceOrDepositGe=")
        append(priceOrDepositGe)
        append(", priceOrDepositLe=")
        append(priceOrDepositLe)
        append(", city=")
        append(city)
        append(", region=")
        // Lists print through their own toString, so a region of "A" and "B" gives "region=[A,
        // B]".
        append(region)
        append(", minArea=")
        append(minArea)
        append(", maxArea=")
        append(maxArea)
        append(", floor=")
        append(floor)
        append(", hasPicture=")
        append(hasPicture)
        append(", minAge=")
        append(minAge)
        append(", maxAge=")
        append(maxAge)
        append(", minBeds=")
        append(minBeds)
        append(", maxBeds=")
        append(maxBeds)
        append(", minParkings=")
        append(minParkings)
        append(", maxParkings=")
        append(maxParkings)
        append(", features=")
        append(features)
        append(", newBuild=")
        append(newBuild)
        append(')')
    }
}
