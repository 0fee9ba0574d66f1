package com.brarorix.domain.model

import com.brarorix.data.model.FilterDataModel
import com.brarorix.domain.model.location.toApiModel
import com.brarorix.domain.model.location.toDomainModel

/**
 * A null city stays null. Regions are mapped one by one, keeping their order, and the resulting
 * list is cast to ArrayList. An empty region list gives an empty list.
 */
fun FilterDomainModel.toDataModel() = FilterDataModel(
    sort = sort ,
    like = like,
    agencyId = agencyId,
    listingType = listingType,
    landUseType = landUseType,
    propertyType = propertyType ,
    agentId = agentId ,
    status = status ,
    createdDateStart = createdDateStart ,
    createdDateBetween = createdDateBetween ,
    createdDateEnd = createdDateEnd ,
    isFeatured = isFeatured ,
    isLadder = isLadder ,
    isExpired = isExpired ,
    unitPriceOrRentGe = unitPriceOrRentGe,
    unitPriceOrRentLe = unitPriceOrRentLe,
    priceOrDepositGe = priceOrDepositGe,
    priceOrDepositLe = priceOrDepositLe,
    city = city?.toApiModel(),
    region = region.map { it.toApiModel() } as ArrayList,
    minArea = minArea ,
    maxArea = maxArea ,
    floor = floor ,
    hasPicture = hasPicture ,
    minAge = minAge ,
    maxAge = maxAge ,
    minBeds = minBeds ,
    maxBeds = maxBeds ,
    minParkings = minParkings ,
    maxParkings = maxParkings ,
    features = features ,
    newBuild =newBuild
    )

fun FilterDataModel.toDomainModel() = FilterDomainModel(
    sort = sort ,
    like = like,
    agencyId = agencyId,
    listingType = listingType,
    landUseType = landUseType,
    propertyType = propertyType ,
    agentId = agentId ,
    status = status ,
    createdDateStart = createdDateStart ,
    createdDateBetween = createdDateBetween ,
    createdDateEnd = createdDateEnd ,
    isFeatured = isFeatured ,
    isLadder = isLadder ,
    isExpired = isExpired ,
    unitPriceOrRentGe = unitPriceOrRentGe,
    unitPriceOrRentLe = unitPriceOrRentLe,
    priceOrDepositGe = priceOrDepositGe,
    priceOrDepositLe = priceOrDepositLe,
    city = city?.toDomainModel(),
    region = region.map { it.toDomainModel() } as ArrayList,
    minArea = minArea ,
    maxArea = maxArea ,
    floor = floor ,
    hasPicture = hasPicture ,
    minAge = minAge ,
    maxAge = maxAge ,
    minBeds = minBeds ,
    maxBeds = maxBeds ,
    minParkings = minParkings ,
    maxParkings = maxParkings ,
    features = features ,
    newBuild =newBuild
)
