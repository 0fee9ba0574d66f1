/*
 * Converts saved-search results from the data layer into domain models without changing any
 * values. A created saved search is mapped by copying its fields and handing its content to the
 * content mapper, which in turn hands its optional filters to the filter mapper. The filter mapper
 * is internal, so it is reachable only from within the module.
 */
package com.brarorix.domain.model.savedsearch

import com.brarorix.data.model.savedsearch.ContentDataModel
import com.brarorix.data.model.savedsearch.CreateSavedSearchDataModel
import com.brarorix.data.model.savedsearch.FilterSavedSearchDataModel

/**
 * Maps a FilterSavedSearchDataModel to its corresponding FilterSavedSearchDomainModel.
 *
 * @return FilterSavedSearchDomainModel corresponding to the FilterSavedSearchDataModel.
 */
internal fun FilterSavedSearchDataModel.toDomain(): FilterSavedSearchDomainModel {
    // Each filter field is copied one-for-one under the same name with no conversion or
    // defaulting. The unqualified like reads the receiver's own property, exactly like the
    // this-qualified fields around it.
    return FilterSavedSearchDomainModel(
        sort = this.sort,
        like = like,
        agencyId = this.agencyId,
        listingType = this.listingType,
        landUseType = this.landUseType,
        propertyType = this.propertyType,
        agentId = this.agentId,
        status = this.status,
        createdDateStart = this.createdDateStart,
        createdDateBetween = this.createdDateBetween,
        createdDateEnd = this.createdDateEnd,
        isFeatured = this.isFeatured,
        isLadder = this.isLadder,
        isExpired = this.isExpired,
        unitPriceOrRentGe = this.unitPriceOrRentGe,
        unitPriceOrRentLe = this.unitPriceOrRentLe,
        priceOrDepositGe = this.priceOrDepositGe,
        priceOrDepositLe = this.priceOrDepositLe,
        city = this.city,
        region = this.region,
        minArea = this.minArea,
        maxArea = this.maxArea,
        floor = this.floor,
        hasPicture = this.hasPicture,
        minAge = this.minAge,
        maxAge = this.maxAge,
        minBeds = this.minBeds,
        maxBeds = this.maxBeds,
        minParkings = this.minParkings,
        maxParkings = this.maxParkings,
        features = this.features,
        newBuild = this.newBuild
    )
}

/**
 * Maps a ContentDataModel to its corresponding ContentDomainModel.
 *
 * @return ContentDomainModel corresponding to the ContentDataModel.
 */
fun ContentDataModel.toDomainModel(): ContentDomainModel {
    // The safe call keeps a missing filter set as null instead of failing. Sort, size and page
    // pass through unchanged, including null.
    return ContentDomainModel(
        filters = this.filters?.toDomain(),
        sort = this.sort,
        size = this.size,
        page = this.page
    )
}

/**
 * Maps a CreateSavedSearchDataModel to its corresponding CreateSavedSearchDomainModel.
 *
 * @return CreateSavedSearchDomainModel corresponding to the CreateSavedSearchDataModel.
 */
fun CreateSavedSearchDataModel.toDomainModel(): CreateSavedSearchDomainModel {
    // Content is mapped without a safe call, so it must be non-null here, unlike the filters
    // inside it.
    return CreateSavedSearchDomainModel(
        id = this.id,
        createdDate = this.createdDate,
        lastModifiedDate = this.lastModifiedDate,
        title = this.title,
        content = this.content.toDomainModel(),
        url = this.url,
        notificationChannels = this.notificationChannels
    )
}
