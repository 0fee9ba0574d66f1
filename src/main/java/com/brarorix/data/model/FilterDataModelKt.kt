/*
 * Converts one FilterDataModel into three request bodies. One is a filter model that keeps the
 * typed fields as they are. The other two are saved-search bodies that flatten the listing,
 * land-use and property types to name strings and turn the city and regions into id strings. The
 * functions only read the receiver, so they can be called in any order. The two saved-search
 * mappers differ in how they handle regions: the agency one joins the ids into a single
 * comma-separated string, and the other keeps them as a list.
 */
package com.brarorix.data.model

import com.brarorix.data.source.api.model.remote.FilterApiModel
import com.brarorix.data.source.api.model.remote.FilterSavedSearchBodyApiModel
import com.brarorix.data.source.api.model.remote.savedsearch.FilterAgencySavedSearchBodyApiModel

/**
 * Builds the agency saved-search body. Listing and land-use types send their nameEn, while the
 * property type sends nameLat. The regions with ids 5 and 9 become the string "5,9", and a null or
 * empty region sends null rather than an empty string. A missing city, or a city whose id is 0, is
 * replaced by the fixed fallback id string.
 */
fun FilterDataModel.toAgencySavedSearch(): FilterAgencySavedSearchBodyApiModel {

    return FilterAgencySavedSearchBodyApiModel(
        sort = sort,
        like = like,
        agencyId = agencyId,
        listingType = listingType?.nameEn,
        landUseType = landUseType?.nameEn,
        propertyType = propertyType?.nameLat,
        agentId = agentId,
        status = status,
        createdDateStart = createdDateStart,
        createdDateBetween = createdDateBetween,
        createdDateEnd = createdDateEnd,
        isFeatured = isFeatured,
        isLadder = isLadder,
        isExpired = isExpired,
        unitPriceOrRentGe = unitPriceOrRentGe,
        unitPriceOrRentLe = unitPriceOrRentLe,
        priceOrDepositGe = priceOrDepositGe,
        priceOrDepositLe = priceOrDepositLe,
        city = if (city == null || city.id == 0L) {
            "272905" // fallback city id when no city is selected
        } else {
            // A selected city with id 42 is sent as "42".
            city.id.toString()
        },
        regionList = if (region.isNullOrEmpty()) null else region.map { it.id.toString() }
            .joinToString(","),
        minArea = minArea,
        maxArea = maxArea,
        floor = floor,
        hasPicture = hasPicture,
        minAge = minAge,
        maxAge = maxAge,
        minBeds = minBeds,
        maxBeds = maxBeds,
        minParkings = minParkings,
        maxParkings = maxParkings,
        features = features,
        newBuild = newBuild,
    )
}

/**
 * Copies every field unchanged, including the typed listing, land-use and property types and the
 * city and region objects. No fallback city is applied here, so whatever city the model holds is
 * passed on as it is.
 */
fun FilterDataModel.toApiModel(): FilterApiModel {
    return FilterApiModel(
        sort = sort,
        like = like,
        agencyId = agencyId,
        listingType = listingType,
        landUseType = landUseType,
        propertyType = propertyType,
        agentId = agentId,
        status = status,
        createdDateStart = createdDateStart,
        createdDateBetween = createdDateBetween,
        createdDateEnd = createdDateEnd,
        isFeatured = isFeatured,
        isLadder = isLadder,
        isExpired = isExpired,
        unitPriceOrRentGe = unitPriceOrRentGe,
        unitPriceOrRentLe = unitPriceOrRentLe,
        priceOrDepositGe = priceOrDepositGe,
        priceOrDepositLe = priceOrDepositLe,
        city = city,
        region = region,
        minArea = minArea,
        maxArea = maxArea,
        floor = floor,
        hasPicture = hasPicture,
        minAge = minAge,
        maxAge = maxAge,
        minBeds = minBeds,
        maxBeds = maxBeds,
        minParkings = minParkings,
        maxParkings = maxParkings,
        features = features,
        newBuild = newBuild,
    )
}


/**
 * Builds the plain saved-search body. The type mapping and the city fallback work the same way as
 * in the agency variant: a null city or an id of 0 both send the fallback id. Regions, however,
 * are mapped directly to a list of id strings, so an empty region gives an empty list instead of
 * null.
 */
fun FilterDataModel.toSavedSearchApiModel(): FilterSavedSearchBodyApiModel {
    return FilterSavedSearchBodyApiModel(
        sort = sort,
        like = like,
        agencyId = agencyId,
        listingType = listingType?.nameEn,
        landUseType = landUseType?.nameEn,
        propertyType = propertyType?.nameLat,
        agentId = agentId,
        status = status,
        createdDateStart = createdDateStart,
        createdDateBetween = createdDateBetween,
        createdDateEnd = createdDateEnd,
        isFeatured = isFeatured,
        isLadder = isLadder,
        isExpired = isExpired,
        unitPriceOrRentGe = unitPriceOrRentGe,
        unitPriceOrRentLe = unitPriceOrRentLe,
        priceOrDepositGe = priceOrDepositGe,
        priceOrDepositLe = priceOrDepositLe,
        city = if (city?.id == null || city.id == 0L) {
            "272905" // fallback city id when no city is selected
        } else {
            city.id.toString()
        },
        region = region.map { it.id.toString() },
        minArea = minArea,
        maxArea = maxArea,
        floor = floor,
        hasPicture = hasPicture,
        minAge = minAge,
        maxAge = maxAge,
        minBeds = minBeds,
        maxBeds = maxBeds,
        minParkings = minParkings,
        maxParkings = maxParkings,
        features = features,
        newBuild = newBuild,
    )
}
