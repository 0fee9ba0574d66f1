package com.brarorix.data.source.api.model.remote.location

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as ApiField
import com.brarorix.data.model.location.LocationSearchDataModel

@Keep
data class LocationSearchItemApiModel(
    @ApiField("cityId")                 var cityId: Long?,
    @ApiField("cityName")               var cityName: String?,
    @ApiField("exactNameLat")           var exactNameLat: String?,
    @ApiField("exactNameLocal")         var exactNameLocal: String?,
    @ApiField("geographicType")         var geographicType: String?,
    @ApiField("globalLocationId")       var globalLocationId: Long?,
    @ApiField("id")                     var id: Long?,
    @ApiField("locationId")             var locationId: Long?,
    @ApiField("locationTypeId")         var locationTypeId: Long?,
    @ApiField("phraseToShow")           var phraseToShow: String?,
    @ApiField("score")                  var score: Double?,
    @ApiField("type")                   var type: String?,
    @ApiField("useForLegacyService")    var useForLegacyService: Boolean?,
) {
    /**
     * Copies every field one to one; nulls pass through unchanged.
     */
    fun toDomain(): LocationSearchDataModel {
        return LocationSearchDataModel(
            cityId=cityId,
            cityName=cityName,
            exactNameLat=exactNameLat,
            exactNameLocal=exactNameLocal,
            geographicType=geographicType,
            globalLocationId=globalLocationId,
            id=id,
            locationId=locationId,
            locationTypeId=locationTypeId,
            phraseToShow=phraseToShow,
            score=score,
            type=type,
            useForLegacyService=useForLegacyService,
        )
    }

    /**
     * Builds a minimal city from the search item. A missing cityId becomes 0 and a missing
     * cityName becomes "", so the result never fails on null but can look like a real city with id
     * 0. Other fields keep their defaults.
     */
    fun toCityResponse(): CityApiModel {
        return CityApiModel(
            id = cityId ?: 0,
            name = cityName ?: ""
        )
    }

}
