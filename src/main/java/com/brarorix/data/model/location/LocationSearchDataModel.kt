package com.brarorix.data.model.location

import androidx.annotation.Keep

/**
 * One hit of a location search, field for field as the API gives it.
 */
@Keep
data class LocationSearchDataModel(
    var cityId: Long?,
    var cityName: String?,
    var exactNameLat: String?,
    var exactNameLocal: String?,
    var geographicType: String?,
    var globalLocationId: Long?,
    var id: Long?,
    var locationId: Long?,
    var locationTypeId: Long?,
    var phraseToShow: String?,
    var score: Double?,
    var type: String?,
    var useForLegacyService: Boolean?
)
