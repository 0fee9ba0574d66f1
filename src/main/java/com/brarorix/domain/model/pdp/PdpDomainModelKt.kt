@file:JvmName("PdpDomainModelKt")

package com.brarorix.domain.model.pdp

import app.model.LandUseType
import app.model.LandUseTypeLookup
import app.model.ListingType
import app.model.ListingTypeCompanion
import com.brarorix.data.source.api.model.remote.pdp.PdpApiModel
import com.brarorix.data.source.api.model.remote.pdp.SimilarApiModel
import com.brarorix.data.source.api.model.remote.plp.AgencyApiModel
import com.brarorix.domain.model.plp.PlpItemDomainModel

/**
 * Each nullable nested part (agency, point, pois, similar) is converted only when present and
 * stays null otherwise. The picture lists and homeFeatures are passed through without mapping.
 */
fun PdpApiModel.toDomainModel(): PdpDomainModel {
    return PdpDomainModel(
        title = title,
        id = id,
        agency = agency?.toDomainModel(),
        featured = featured,
        largePictures = largePictures,
        smallPictures = smallPictures,
        originalPictures = originalPictures,
        listingType = listingType,
        agreedPrice = agreedPrice,
        fullyMortgage = fullyMortgage,
        priceOrMortgage = priceOrMortgage,
        unitPriceOrRent = unitPriceOrRent,
        floorArea = floorArea,
        age = age,
        numberOfRooms = numberOfRooms,
        numberOfParking = numberOfParking,
        isStorageAvailable = isStorageAvailable,
        isElevatorAvailable = isElevatorAvailable,
        description = description,
        landUseTypes = landUseTypes,
        homeFeatures = homeFeatures,
        locationPhrase = locationPhrase,
        mobileNumber = mobileNumber,
        point = point?.toDomainModel(),
        pois = pois?.map { it.toDomainModel() },
        similar = similar?.map { it.toDomainModel() }
    )
}

fun AgencyApiModel.toDomainModel() =
    AgencyDomainModel(id = id, name = name, logo = logo, agencyType = agencyType)

/**
 * A similar listing as a list item, with the search page's fallbacks for an unknown land use or
 * listing type.
 */
fun SimilarApiModel.toDomainModel() = PlpItemDomainModel(
    agencyName = agency.name,
    agencyLogo = agency.logo,
    featured = featured,
    floorArea = floorArea,
    id = id,
    landuseType = LandUseTypeLookup.findByNameEn(landuseType) ?: LandUseType.RESIDENTIAL,
    searchDate = searchDate.toString(),
    listingType = ListingTypeCompanion.findByNameEn(listingType) ?: ListingType.SALE_AND_PRE_SALE,
    numBeds = numBeds,
    numParkings = numParkings,
    priceOrDeposit = priceOrDeposit.toLong(),
    title = title,
    unitPriceOrRent = unitPriceOrRent.toLong(),
    agreedPrice = agreedPrice,
    coverPicture = coverPicture,
    location = location,
    createdDate = searchDate.toString()
)
