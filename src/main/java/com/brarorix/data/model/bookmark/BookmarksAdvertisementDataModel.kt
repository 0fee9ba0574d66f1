/*
 * Turns a bookmarks API response into a list of ResultDataModel entries. Each bookmark's listing
 * is flattened into one row, and its land-use and listing type names are resolved to enum values.
 * Both dates are turned into strings with toString. If mapping throws, the whole result is
 * replaced by placeholder rows, one per bookmark, so the list length still matches the response.
 */
package com.brarorix.data.model.bookmark

import androidx.annotation.Keep
import app.model.LandUseType
import app.model.ListingType
import com.brarorix.data.source.api.model.remote.bookmark.BookmarksAdvertisementApiModel
import com.brarorix.data.source.api.model.remote.plp.AgencyApiModel
import app.model.LandUseTypeLookup
import app.model.ListingTypeCompanion

@Keep
data class BookmarksAdvertisementDataModel(
    val result: List<ResultDataModel>
)

fun BookmarksAdvertisementApiModel.toData(): BookmarksAdvertisementDataModel {
    /**
     * The try wraps the entire map, so a single failing row discards every row already built. For
     * example, if the second of three results throws, the catch returns three placeholder rows.
     */
    return try {
        // Missing or unknown values of landuseType and listingType default to RESIDENTIAL and
        // SALE_AND_PRE_SALE.
        BookmarksAdvertisementDataModel(
            result.map {
                // Here locationPhrase takes the same value as location, and searchDate and
                // lastModifiedDate become strings.
                ResultDataModel(
                    agency = it.listing.agency.toDataModel(),
                    agreedPrice = it.listing.agreedPrice,
                    coverPicture = it.listing.coverPicture,
                    depositOnly = it.listing.depositOnly,
                    expired = it.listing.expired,
                    featured = it.listing.featured,
                    floorArea = it.listing.floorArea,
                    id = it.listing.id,
                    landuseType = it.listing.landuseType?.let { type -> LandUseTypeLookup.findByNameEn(type) }
                        ?: LandUseType.RESIDENTIAL,
                    listingType = it.listing.listingType?.let { type -> ListingTypeCompanion.findByNameEn(type) }
                        ?: ListingType.SALE_AND_PRE_SALE,
                    location = it.listing.location,
                    locationId = it.listing.locationId,
                    locationType = it.listing.locationType,
                    numBeds = it.listing.numBeds,
                    numOfPictures = it.listing.numOfPictures,
                    numParkings = it.listing.numParkings,
                    priceOrDeposit = it.listing.priceOrDeposit,
                    propertyType = it.listing.propertyType,
                    searchDate = it.listing.searchDate.toString(),
                    title = it.listing.title,
                    unitPriceOrRent = it.listing.unitPriceOrRent,
                    lastModifiedDate = it.lastModifiedDate.toString(),
                    locationPhrase = it.listing.location
                )
            }
        )
    } catch (e: Exception) {
        // On any mapping failure, keep one empty entry per result
        BookmarksAdvertisementDataModel(
            result.map {
                // These arguments are positional and follow ResultDataModel's constructor order.
                // Any change to that order or parameter count must be mirrored here, and the
                // single 0 stays in the eighth slot.
                ResultDataModel(
                    null, null, null, null, null, null,
                    null, 0, null, null, null, null,
                    null, null, null, null,
                    null, null, null, null, null,
                    null, null
                )
            }
        )
    }
}

/**
 * The arguments follow AgencyDataModel's declaration order: agencyType, id, logo, name. Reordering
 * those fields would silently swap the same-typed strings.
 */
fun AgencyApiModel.toDataModel() : AgencyDataModel {
    return AgencyDataModel(
        agencyType,
        id,
        logo,
        name
    )
}
