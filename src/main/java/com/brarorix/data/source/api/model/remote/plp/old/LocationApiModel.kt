package com.brarorix.data.source.api.model.remote.plp.old

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Coordinates may each be null on their own, so a pair can be half present.
 */
@Keep
data class LocationApiModel(
    @SerializedName("latitude")
    var latitude: Double?,
    @SerializedName("locationName")
    var locationName: String?,
    @SerializedName("longitude")
    var longitude: Double?
)
