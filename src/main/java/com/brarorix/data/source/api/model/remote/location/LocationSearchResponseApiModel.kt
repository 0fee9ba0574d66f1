/*
 * Holds a Gson-parsed location search response and turns it into a CitySearchDataModel.
 */
package com.brarorix.data.source.api.model.remote.location

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.brarorix.data.model.location.CitySearchDataModel

@Keep
data class LocationSearchResponseApiModel(

    @SerializedName("results")
    var results: List<LocationSearchItemApiModel?>?,

    @SerializedName("size")
    var size: Int?
) {
    /**
     * Null results stay null, and null items map to null entries, so the list length is kept.
     */
    fun toDomain(): CitySearchDataModel = CitySearchDataModel(
        results = results?.map { it?.toCityResponse() },
        size = size,
    )
}
