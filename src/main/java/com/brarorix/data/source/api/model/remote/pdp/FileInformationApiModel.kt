package com.brarorix.data.source.api.model.remote.pdp

import androidx.annotation.Keep

import app.model.HomeFeature
import app.model.LandUseType
import app.model.ListingType

import com.brarorix.data.source.api.model.remote.plp.AgencyApiModel

@Keep
data class FileInformationApiModel(
    val contactInfo: ContactInfoApiModel?,
    val listing: ListingApiModel,
    val pois: List<PoiApiModel>?,
    val similar: List<SimilarApiModel>?,
) {
    /**
     * Null title and description become empty strings and a null location becomes "-".
     * landUseTypes is RESIDENTIAL only when landuseType equals that entry's nameEn; any other
     * value, null included, gives COMMERCIAL.
     */
    fun toDomain(): PdpApiModel {
        // Matching is exact and case-sensitive, so "buy" or any unknown string falls to
        // SALE_AND_PRE_SALE, the same result as "BUY".
        val type = when (listing.listingType) {
            "BUY" -> ListingType.SALE_AND_PRE_SALE
            "RENT" -> ListingType.MORTGAGE_AND_RENT
            else -> ListingType.SALE_AND_PRE_SALE
        }
        // Names must equal a HomeFeature name exactly; unknown names are dropped rather than
        // failing, and a null features list gives null homeFeatures, not an empty list.
        val features = listing.features?.mapNotNull { fetureName ->
            HomeFeature.entries.find { it.name == fetureName }
        }?.toList()



        // A non-empty agency logo gets "?q=large" appended; fullyMortgage is true only when
        // priceOrDeposit is above zero.
        return PdpApiModel(
            title = listing.title.orEmpty(),
            floorArea = listing.floorArea.toInt(),
            id = listing.id,
            age = listing.age,
            agency = AgencyApiModel(
                agencyType = listing.agency.agencyType,
                id = listing.agency.id,
                logo = listing.agency.logo?.let { if (it.isNotEmpty()) "$it?q=large" else it }.orEmpty(),
                name = listing.agency.name
            ),
            homeFeatures = features,
            largePictures = listing.largePicture().orEmpty(),
            smallPictures = listing.smallPicture().orEmpty(),
            description = listing.description.orEmpty(),
            originalPictures = listing.originalpicture().orEmpty(),
            numberOfParking = listing.numParkings,
            priceOrMortgage = listing.priceOrDeposit,
            unitPriceOrRent = listing.unitPriceOrRent,
            numberOfRooms = listing.numBeds,
            landUseTypes = if (listing.landuseType == LandUseType.RESIDENTIAL.nameEn)
                LandUseType.RESIDENTIAL else LandUseType.COMMERCIAL,
            isElevatorAvailable = listing.elevator,
            isStorageAvailable = listing.warehouse,
            listingType = type,
            mobileNumber = "09000000000",
            point = listing.point?.toMapPointApiModel(),
            locationPhrase = listing.location ?: "-",
            fullyMortgage = listing.priceOrDeposit > 0,
            isOffice = false,
            agreedPrice = listing.agreedPrice,
            pois = pois,
            similar = similar,
        )
    }

}
