package com.brarorix.data.source.api.model.remote.update

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The app-status document the CDN serves; it holds the versions part.
 */
@Keep
data class AppStatusApiModel(
    @SerializedName("versions")
    val versionsApiModel: VersionsApiModel
)
