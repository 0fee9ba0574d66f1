/*
 * Converts a bookmark data response into domain models. The wrapper mapper converts each result,
 * and each result converts its agency. All other fields are copied unchanged.
 */
package com.brarorix.domain.model.bookmark

import com.brarorix.data.model.bookmark.AgencyDataModel
import com.brarorix.data.model.bookmark.BookmarksAdvertisementDataModel
import com.brarorix.data.model.bookmark.ResultDataModel

/**
 * A null agency stays null; any other agency goes through the agency mapper below. The remaining
 * fields, including locationPhrase and lastModifiedDate, are copied as they are.
 */
fun ResultDataModel.toDomain(): ResultDomainModel {
  return ResultDomainModel(
    agency = agency?.toDomain(),
    agreedPrice = agreedPrice,
    coverPicture = coverPicture,
    depositOnly = depositOnly,
    expired = expired,
    featured = featured,
    floorArea = floorArea,
    id = id,
    landuseType = landuseType,
    listingType = listingType,
    location = location,
    locationId = locationId,
    locationType = locationType,
    numBeds = numBeds,
    numOfPictures = numOfPictures,
    numParkings = numParkings,
    priceOrDeposit = priceOrDeposit,
    propertyType = propertyType,
    searchDate = searchDate,
    title = title,
    unitPriceOrRent = unitPriceOrRent ,
    locationPhrase = locationPhrase ,
    lastModifiedDate =lastModifiedDate
  )
}

/**
 * Copies the four agency fields, including any nulls.
 */
fun AgencyDataModel.toDomain(): AgencyDomainModel {
  return AgencyDomainModel(
    agencyType = agencyType,
    id = id,
    logo = logo,
    name = name
  )
}


/**
 * Converts the results in order; an empty list gives an empty result list.
 */
fun BookmarksAdvertisementDataModel.toDomain(): BookmarkAdvertisementsDomainModel {
  return BookmarkAdvertisementsDomainModel(
    result = result.map { it.toDomain() }
  )
}
