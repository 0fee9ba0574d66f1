package com.brarorix.data.model.bookmark

import com.brarorix.data.source.api.model.remote.bookmark.AdvertisementApiModel
import com.brarorix.data.source.api.model.remote.bookmark.AgencyAdvertisementApiModel
import com.brarorix.data.source.api.model.remote.bookmark.ListingAdvertisementApiModel

/**
 * Maps the API bookmark to the data model, converting the nested listing and, through it, the
 * agency.
 */
fun AdvertisementApiModel.toDataModel() = AdvertisementDataModel(
    id = id,
    createdDate = createdDate,
    lastModifiedDate = lastModifiedDate,
    listing = listing.toDataModel(),
)

/**
 * featured, expired and trueCheck become isFeatured, isExpired and isVerified. Other fields keep
 * their names.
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
    isFeatured = featured,
    isExpired = expired,
    isVerified = trueCheck,
    landuseType = landuseType,
    locationId = locationId,
    priceOrDeposit = priceOrDeposit,
    unitPriceOrRent = unitPriceOrRent,
    listingType = locationType,
    propertyType = propertyType,
    location = location,
)

/**
 * Field-for-field copy of the agency shown on a bookmarked listing.
 */
fun AgencyAdvertisementApiModel.toDataModel() = AgencyAdvertisementDataModel(
    id = id,
    name = name,
    logo = logo,
    agencyType = agencyType,
)
