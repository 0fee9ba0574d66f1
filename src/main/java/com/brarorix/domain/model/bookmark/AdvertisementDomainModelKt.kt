/*
 * Converts advertisement data models into domain models through nested calls. The advertisement
 * mapper calls the listing mapper, which calls the agency mapper, so a single call converts the
 * whole advertisement. Fields other than these nested objects are copied unchanged.
 */
package com.brarorix.domain.model.bookmark

import com.brarorix.data.model.bookmark.AdvertisementDataModel
import com.brarorix.data.model.bookmark.AgencyAdvertisementDataModel
import com.brarorix.data.model.bookmark.ListingAdvertisementDataModel

/**
 * The listing is converted with the listing mapper below, not copied.
 */
fun AdvertisementDataModel.toDomainModel() = AdvertisementDomainModel(
    id = id,
    createdDate = createdDate,
    lastModifiedDate = lastModifiedDate,
    listing = listing.toDomainModel()
)

/**
 * Every field is copied as it stands, except agency, which is converted with the agency mapper.
 * The location is passed through without conversion.
 */
fun ListingAdvertisementDataModel.toDomainModel() = ListingAdvertisementDomainModel(
    id = this.id,
    title = this.title,
    agency = this.agency.toDomainModel(),
    coverPicture = this.coverPicture,
    searchDate = this.searchDate,
    floorArea = this.floorArea,
    numBeds = this.numBeds,
    numParkings = this.numParkings,
    numOfPictures = this.numOfPictures,
    priceOrDeposit = this.priceOrDeposit,
    unitPriceOrRent = this.unitPriceOrRent ,
    agreedPrice = this.agreedPrice,
    depositOnly = this.depositOnly,
    locationType = this.locationType,
    propertyType = this.propertyType ,
    landuseType = this.landuseType ,
    location = this.location ,
    locationId = this.locationId,
    listingType = this.listingType,
    featured = this.featured,
    expired = this.expired,
    trueCheck = this.trueCheck
)

/**
 * Copies the four agency fields one to one.
 */
fun AgencyAdvertisementDataModel.toDomainModel() = AgencyAdvertisementDomainModel(
    id = this.id,
    name = this.name,
    logo = this.logo,
    agencyType = agencyType
)
