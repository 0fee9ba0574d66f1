package com.brarorix.domain.model.update

import com.brarorix.data.model.update.AppStatusDataModel
import com.brarorix.data.source.api.model.remote.update.VersionsApiModel

/**
 * The versions mapping always returns an object, so a status built here never has null versions.
 */
fun AppStatusDataModel.toDomainModel(): AppStatusDomainModel =
    AppStatusDomainModel(versions.toDomainModel())

/**
 * Copies every field unchanged: version codes stay integers, and a null download link or feature
 * list stays null.
 */
fun VersionsApiModel.toDomainModel(): VersionsDomainModel =
    VersionsDomainModel(
        updateFunctionality = updateFunctionality,
        autoUpdateEnabled = autoUpdateEnabled,
        indicatedUpdate = indicatedUpdate,
        optionalUpdate = optionalUpdate,
        minimum_available_version = minimum_available_version,
        downloadLink = downloadLink,
        updateFeatures = updateFeatures
    )
