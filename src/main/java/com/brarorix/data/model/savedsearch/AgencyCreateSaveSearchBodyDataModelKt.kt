/*
 * Converts the saved-search request body into its API model by passing each field through
 * unchanged.
 */
@file:JvmName("AgencyCreateSaveSearchBodyDataModelKt")

package com.brarorix.data.model.savedsearch

import com.brarorix.data.source.api.model.remote.savedsearch.AgencyCreateSaveSearchBodyApiModel

fun AgencyCreateSaveSearchBodyDataModel.toApiModel(): AgencyCreateSaveSearchBodyApiModel =
    AgencyCreateSaveSearchBodyApiModel(
        id,
        title,
        content?.toAgencyContentBodyApiModel(),
        budgetStatus, description, source
    )
