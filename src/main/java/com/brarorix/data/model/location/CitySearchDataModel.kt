package com.brarorix.data.model.location

import androidx.annotation.Keep
import com.brarorix.data.source.api.model.remote.location.CityApiModel

/**
 * Cities found by a search (or all cities), with the count the source gives; the list and its
 * entries may be null.
 */
@Keep
data class CitySearchDataModel(
    var results: List<CityApiModel?>?,
    var size: Int?
)
