package com.brarorix.domain.model.savedsearch

import com.brarorix.data.model.savedsearch.ContentBodyDataModel
import com.brarorix.data.model.savedsearch.CreateSaveSearchBodyDataModel
import com.brarorix.domain.model.toDataModel

/**
 * Maps a ContentBodyDomainModel to its corresponding ContentBodyDataModel.
 *
 * @return ContentBodyDataModel corresponding to the ContentBodyDomainModel.
 */
fun ContentBodyDomainModel.toDataModel(): ContentBodyDataModel {
    // The filters go through the shared toDataModel mapper from the domain model package. Sort,
    // size and page pass through unchanged, including null.
    return ContentBodyDataModel(
        filters = this.filters.toDataModel(),
        sort = this.sort,
        size = this.size,
        page = this.page
    )
}

/**
 * Maps a CreateSavedSearchBodyDomainModel to its corresponding CreateSaveSearchBodyDataModel.
 *
 * @return CreateSaveSearchBodyDataModel corresponding to the CreateSavedSearchBodyDomainModel.
 */
fun CreateSavedSearchBodyDomainModel.toDataModel(): CreateSaveSearchBodyDataModel {
    // A null id is passed on as null rather than replaced by a default value.
    return CreateSaveSearchBodyDataModel(
        id = this.id,
        title = this.title,
        content = this.content.toDataModel(),
        notificationChannels = this.notificationChannels
    )
}
