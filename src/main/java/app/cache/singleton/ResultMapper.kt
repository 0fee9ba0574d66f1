/*
 * Copies a bookmarked listing from the domain model into the UI item field by field with matching
 * names, and converts a nested agency into its own UI model.
 */
package app.cache.singleton

import com.brarorix.domain.model.bookmark.ResultDomainModel
import com.brarorix.portal.presentation.model.bookmark.AgencyUiModel
import com.brarorix.portal.presentation.model.bookmark.ResultUiModel

/**
 * Maps a bookmarked listing to the bookmark list's item, field for field; every item of that list
 * is bookmarked.
 */
object ResultMapper {
    /**
     * with(domainModel) makes each right-hand name read the domain field of that name; a null
     * agency stays null, and any other agency is rebuilt from agencyType, id, logo and name.
     */
    fun toUiModel(domainModel: ResultDomainModel): ResultUiModel = with(domainModel) {
        // isBookmark is set to true here, not copied, and a field added to both models must also
        // be added to this argument list.
        ResultUiModel(
            agency = agency?.let { AgencyUiModel(it.agencyType, it.id, it.logo, it.name) },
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
            unitPriceOrRent = unitPriceOrRent,
            lastModifiedDate = lastModifiedDate,
            locationPhrase = locationPhrase,
            isBookmark = true
        )
    }
}
