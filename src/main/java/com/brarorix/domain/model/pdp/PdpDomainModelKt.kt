@file:JvmName("PdpDomainModelKt")

package com.brarorix.domain.model.pdp

import com.brarorix.data.source.api.model.remote.pdp.PdpApiModel
import com.brarorix.data.source.api.model.remote.plp.AgencyApiModel

/**
 * Copies every field one to one with no defaults applied, so API values always replace the
 * constructor defaults here. Nullable nested parts (agency, point, pois) stay null when absent
 * instead of becoming empty objects; an empty pois list maps to an empty list.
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
        pois = pois?.map { it.toDomainModel() }
    )
}

/**
 * Maps only id, name, logo and agencyType.
 */
fun AgencyApiModel.toDomainModel() =
    AgencyDomainModel(id = id, name = name, logo = logo, agencyType = agencyType)
