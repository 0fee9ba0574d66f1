/*
 * Converts saved-search body data models into API models. Each content conversion maps its filters
 * through a filter converter and passes sort, size and page through unchanged. The body conversion
 * hands its content to the plain toApiModel, so the agency variant runs only when called directly.
 */
@file:JvmName("CreateSaveSearchBodyDataModelKt")

package com.brarorix.data.model.savedsearch

import com.brarorix.data.model.toAgencySavedSearch
import com.brarorix.data.model.toSavedSearchApiModel
import com.brarorix.data.source.api.model.remote.savedsearch.AgencyContentBodyApiModel
import com.brarorix.data.source.api.model.remote.savedsearch.ContentBodyApiModel
import com.brarorix.data.source.api.model.remote.savedsearch.CreateSaveSearchBodyApiModel

/**
 * Same shape as toApiModel below, but the filters go through toAgencySavedSearch and the result is
 * an AgencyContentBodyApiModel.
 */
fun ContentBodyDataModel.toAgencyContentBodyApiModel() =
    AgencyContentBodyApiModel(
        this.filters.toAgencySavedSearch(),
        this.sort, this.size, this.page
    )

fun ContentBodyDataModel.toApiModel() =
    ContentBodyApiModel(
        this.filters.toSavedSearchApiModel(),
        this.sort, this.size, this.page
    )

/**
 * The id, title and channels are copied as they are, so a null id stays null.
 */
fun CreateSaveSearchBodyDataModel.toApiModel() =
    CreateSaveSearchBodyApiModel(
        this.id, this.title,
        this.content.toApiModel(),
        this.notificationChannels
    )
