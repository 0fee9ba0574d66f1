package com.brarorix.data.source.api.model.remote.update

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Which app versions the server accepts and offers: version codes of the minimum, optional and
 * indicated updates, whether updates are offered at all, whether they install without asking, where
 * to download, and what the new version brings.
 */
@Keep
data class VersionsApiModel(
    @SerializedName("updateFunctionality")
    val updateFunctionality: Boolean,
    @SerializedName("autoUpdateEnabled")
    val autoUpdateEnabled: Boolean,
    @SerializedName("indicatedUpdate")
    val indicatedUpdate: Int,
    @SerializedName("optionalUpdate")
    val optionalUpdate: Int,
    @SerializedName("minimum_available_version")
    val minimum_available_version: Int,
    @SerializedName("downloadLink")
    val downloadLink: String?,
    @SerializedName("updateFeatures")
    val updateFeatures: List<String>?
)
