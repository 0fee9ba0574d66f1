/*
 * Maps the API model of a created saved search into data models, field by field and in constructor
 * order. toData on the outer model calls toDataModel on its content. That call runs toData on the
 * filters only when they are present, so missing filters become a null filters field rather than a
 * failure.
 */
@file:JvmName("CreateSavedSearchDataModelKt")

package com.brarorix.data.model.savedsearch

import com.brarorix.data.source.api.model.remote.savedsearch.ContentSaveSearchApiModel
import com.brarorix.data.source.api.model.remote.savedsearch.CreateSavedSearchApiModel
import com.brarorix.data.source.api.model.remote.savedsearch.FilterSavedSearchApiModel

/**
 * Only content is converted; the other fields pass straight through.
 */
fun CreateSavedSearchApiModel.toData() =
    CreateSavedSearchDataModel(
        this.id, this.createdDate,
        this.lastModifiedDate,
        this.title, this.content.toDataModel(),
        this.url, this.notificationChannels
    )

/**
 * The safe call turns absent filters into null; sort, size and page are copied unchanged.
 */
fun ContentSaveSearchApiModel.toDataModel() =
    ContentDataModel(
        this.filters?.toData(),
        this.sort, this.size, this.page
    )

/**
 * Arguments are positional, so their order must match FilterSavedSearchDataModel's constructor.
 * Swapping same-typed neighbours such as the min and max pairs would still compile but would
 * exchange their values.
 */
fun FilterSavedSearchApiModel.toData() =
    FilterSavedSearchDataModel(
        this.sort, this.like, this.agencyId,
        this.listingType, this.landUseType,
        this.propertyType, this.agentId,
        this.status, this.createdDateStart,
        this.createdDateBetween, this.createdDateEnd,
        this.isFeatured, this.isLadder,
        this.isExpired, this.unitPriceOrRentGe,
        this.unitPriceOrRentLe, this.priceOrDepositGe,
        this.priceOrDepositLe, this.city,
        this.region, this.minArea, this.maxArea,
        this.floor, this.hasPicture,
        this.minAge, this.maxAge, this.minBeds,
        this.maxBeds, this.minParkings, this.maxParkings,
        this.features, this.newBuild
    )
