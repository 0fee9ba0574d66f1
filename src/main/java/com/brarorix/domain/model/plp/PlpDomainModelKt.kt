/*
 * Maps a search page and its items from data form to domain form, field for field. The page's list
 * and total are never null here, yet they go into nullable domain fields.
 */
package com.brarorix.domain.model.plp

import com.brarorix.data.model.plp.PlpDataModel
import com.brarorix.data.model.plp.PlpItemDataModel

/**
 * Order and size are kept, so an empty page gives an empty list rather than null.
 */
fun PlpDataModel.toDomainModel(): PlpDomainModel =
    PlpDomainModel(
        plpItemResultModel = result.map { it.toDomainModel() },
        total = total
    )

/**
 * The id-0 placeholder item passes through like any other item.
 */
fun PlpItemDataModel.toDomainModel(): PlpItemDomainModel =
    PlpItemDomainModel(
        agencyName = agencyName,
        agencyLogo = agencyLogo,
        featured = featured,
        floorArea = floorArea,
        id = id,
        landuseType = landuseType,
        searchDate = searchDate,
        listingType = listingType,
        numBeds = numBeds,
        numParkings = numParkings,
        priceOrDeposit = priceOrDeposit,
        title = title,
        unitPriceOrRent = unitPriceOrRent,
        agreedPrice = agreedPrice,
        coverPicture = coverPicture,
        location = location,
        createdDate = createdDate
    )
