package com.brarorix.data.model.location

import androidx.annotation.Keep
import com.brarorix.data.source.api.model.remote.location.RegionApiModel

/**
 * The regions of a city, with their count.
 */
@Keep
data class RegionSearchDataModel(
    var results: List<RegionApiModel>?,
    var size: Int?
)
