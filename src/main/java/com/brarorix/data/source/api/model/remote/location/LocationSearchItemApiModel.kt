/*
 * Holds one location search hit, with every field nullable since the JSON may omit any of them,
 * and converts it two ways: into the data-layer search model, or into a bare city.
 */
package com.brarorix.data.source.api.model.remote.location

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.brarorix.data.model.location.LocationSearchDataModel

@Keep
data class LocationSearchItemApiModel(
    @SerializedName("cityId")                 var cityId: Long?,
    @SerializedName("cityName")               var cityName: String?,
    @SerializedName("exactNameLat")           var exactNameLat: String?,
    @SerializedName("exactNameLocal")         var exactNameLocal: String?,
    @SerializedName("geographicType")         var geographicType: String?,
    @SerializedName("globalLocationId")       var globalLocationId: Long?,
    @SerializedName("id")                     var id: Long?,
    @SerializedName("locationId")             var locationId: Long?,
    @SerializedName("locationTypeId")         var locationTypeId: Long?,
    @SerializedName("phraseToShow")           var phraseToShow: String?,
    @SerializedName("score")                  var score: Double?,
    @SerializedName("type")                   var type: String?,
    @SerializedName("useForLegacyService")    var useForLegacyService: Boolean?,
) {
    /**
     * Copies all thirteen fields one to one, nulls included, so nothing is defaulted or checked
     * here and users of the result must handle each missing value.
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
     * For a hit with cityId 12 and cityName null this gives id 12 and name "", while a missing
     * cityId gives id 0; every other city field keeps its default, so haveRegion is false and
     * province is null.
     */
    fun toCityResponse(): CityApiModel {
        return CityApiModel(
            id = cityId ?: 0,
            name = cityName ?: ""
        )
    }

}
