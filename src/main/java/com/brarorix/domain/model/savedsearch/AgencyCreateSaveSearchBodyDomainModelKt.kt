/*
 * Converts the domain create-saved-search body to its data model, copying fields by position; a
 * null content stays null.
 */
package com.brarorix.domain.model.savedsearch

import com.brarorix.data.model.savedsearch.AgencyCreateSaveSearchBodyDataModel

fun AgencyCreateSaveSearchBodyDomainModel.toData(): AgencyCreateSaveSearchBodyDataModel =
    AgencyCreateSaveSearchBodyDataModel(
        id,
        title,
        content?.toDataModel(),
        budgetStatus,
        description,
        source
    )
