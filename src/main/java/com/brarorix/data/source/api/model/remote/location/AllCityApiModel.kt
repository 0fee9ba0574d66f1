package com.brarorix.data.source.api.model.remote.location

import androidx.annotation.Keep
import com.brarorix.data.model.location.CitySearchDataModel

@Keep
data class AllCityApiModel(
    val result: List<ProvinceApiModel>
) {
    /**
     * Flattens all provinces' cities into one list. Provinces with null or empty cities are
     * skipped, and null entries are dropped. The count passed on is the number of cities.
     */
    fun toDomain(): CitySearchDataModel {
        val cities = mutableListOf<CityApiModel>()
        for (item in result) {
            if (!item.cities.isNullOrEmpty()) {
                for (item in item.cities) item?.let { cities.add(it) }
            }
        }
        return CitySearchDataModel(cities, cities.size)
    }
}
