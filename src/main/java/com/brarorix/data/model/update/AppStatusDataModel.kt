/*
 * Holds a mutable reference to a VersionsApiModel as the app status data model.
 */
package com.brarorix.data.model.update

import androidx.annotation.Keep
import com.brarorix.data.source.api.model.remote.update.VersionsApiModel

@Keep
data class AppStatusDataModel(
    var versions: VersionsApiModel
)
