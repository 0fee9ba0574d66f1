package com.brarorix.data.source.api.model.remote.pdp

import androidx.annotation.Keep

import domain.HomeFeature
import domain.LandUseType
import domain.ListingType

import com.brarorix.data.source.api.model.remote.plp.AgencyApiModel

@Keep
data class FileInformationApiModel(
    val contactInfo: ContactInfoApiModel?,
    val listing: ListingApiModel,
    val pois: List<PoiApiModel>?,
    val similar: List<SimilarApiModel>?,
) {
    /**
     * Builds the detail model from the listing; nullable text fields fall back to an empty string
     * or "-".
     */
    fun toDomain(): PdpApiModel {
        // Any listing type other than "RENT", including "BUY", maps to sale.
        val type = when (listing.listingType) {
            "BUY" -> ListingType.SALE_AND_PRE_SALE
            "RENT" -> ListingType.MORTGAGE_AND_RENT
            else -> ListingType.SALE_AND_PRE_SALE
        }
        // Feature names with no matching HomeFeature entry are dropped, so unknown values never
        // fail the mapping.
        val features = listing.features?.mapNotNull { fetureName ->
            HomeFeature.entries.find { it.name == fetureName }
        }?.toList()



        // A non-empty agency logo gets "?q=large" appended; hasMortgage is true only when
        // priceOrDeposit is above zero.
        return PdpApiModel(
            title = listing.title.orEmpty(),
            size = listing.floorArea.toInt(),
            id = listing.id,
            age = listing.age,
            agency = AgencyApiModel(
                type = listing.agency.agencyType,
                id = listing.agency.id,
                photoUrl = listing.agency.logo?.let { if (it.isNotEmpty()) "$it?q=large" else it }.orEmpty(),
                name = listing.agency.name
            ),
            features = features,
            images = listing.largePicture().orEmpty(),
            smallImages = listing.smallPicture().orEmpty(),
            description = listing.description.orEmpty(),
            originalImages = listing.originalpicture().orEmpty(),
            parkingsCount = listing.numParkings,
            price = listing.priceOrDeposit,
            rent = listing.unitPriceOrRent,
            bedsCount = listing.numBeds,
            landUseType = if (listing.landuseType == LandUseType.RESIDENTIAL.nameEn)
                LandUseType.RESIDENTIAL else LandUseType.COMMERCIAL,
            hasElevator = listing.elevator,
            hasStorage = listing.warehouse,
            type = type,
            phone = "09000000000",
            pdpApiLocation = listing.point?.toMapPointApiModel(),
            address = listing.location ?: "-",
            hasMortgage = listing.priceOrDeposit > 0,
            isOffice = false,
            salePrice = listing.agreedPrice,
            poiList = pois,
        )
    }

}
