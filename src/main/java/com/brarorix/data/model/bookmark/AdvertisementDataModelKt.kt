/*
 * Converts the bookmark API models into data models from the outside in. The advertisement mapper
 * calls the listing mapper, which calls the agency mapper, so one call on an AdvertisementApiModel
 * builds the whole nested tree. Fields are copied as they are, with no defaults or type
 * conversions.
 */
package com.brarorix.data.model.bookmark

import com.brarorix.data.source.api.model.remote.bookmark.AdvertisementApiModel
import com.brarorix.data.source.api.model.remote.bookmark.AgencyAdvertisementApiModel
import com.brarorix.data.source.api.model.remote.bookmark.ListingAdvertisementApiModel

/**
 * The timestamps are passed through as they are, and only the nested listing goes through its own
 * conversion.
 */
fun AdvertisementApiModel.toDataModel() = AdvertisementDataModel(
    id = id,
    createdDate = createdDate,
    lastModifiedDate = lastModifiedDate,
    listing = listing.toDataModel(),
)

/**
 * Field-for-field copy of the bookmarked listing, converting the agency.
 */
fun ListingAdvertisementApiModel.toDataModel() = ListingAdvertisementDataModel(
    id = id,
    title = title,
    agency = agency.toDataModel(),
    agreedPrice = agreedPrice,
    coverPicture = coverPicture,
    searchDate = searchDate,
    floorArea = floorArea,
    numBeds = numBeds,
    numParkings = numParkings,
    numOfPictures = numOfPictures,
    depositOnly = depositOnly,
    locationType = locationType,
    featured = featured,
    expired = expired,
    trueCheck = trueCheck,
    landuseType = landuseType,
    locationId = locationId,
    priceOrDeposit = priceOrDeposit,
    unitPriceOrRent = unitPriceOrRent,
    listingType = listingType,
    propertyType = propertyType,
    location = location,
)

/**
 * Copies the four agency fields one to one; this is the innermost step of the listing conversion
 * above.
 */
fun AgencyAdvertisementApiModel.toDataModel() = AgencyAdvertisementDataModel(
    id = id,
    name = name,
    logo = logo,
    agencyType = agencyType,
)
