/*
 * Converts an AppStatusApiModel by passing its versionsApiModel straight into AppStatusDataModel.
 */
package com.brarorix.data.model.update

import com.brarorix.data.source.api.model.remote.update.AppStatusApiModel

fun AppStatusApiModel.toDataModel(): AppStatusDataModel =
    AppStatusDataModel(versionsApiModel)
