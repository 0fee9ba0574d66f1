package com.brarorix.portal.presentation.model.plp

import com.brarorix.domain.model.plp.PlpItemDomainModel

/**
 * The listing as the screen shows it: the agency's logo and the location become agencyLogoUrl and
 * locationPhrase; no item starts bookmarked. Callers also import it as mapToUiModel.
 */
fun PlpItemDomainModel.toPresentation(): PlpItemUiModel =
    PlpItemUiModel(
        id = id,
        featured = featured,
        agencyName = agencyName,
        agencyLogoUrl = agencyLogo,
        searchDate = searchDate,
        title = title,
        listingType = listingType,
        agreedPrice = agreedPrice,
        priceOrDeposit = priceOrDeposit,
        unitPriceOrRent = unitPriceOrRent,
        locationPhrase = location,
        floorArea = floorArea,
        numBeds = numBeds,
        landUseType = landuseType,
        coverPicture = coverPicture
    )
