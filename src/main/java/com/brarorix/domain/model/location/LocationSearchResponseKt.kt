/*
 * Converts city and region search data into domain pages, putting an empty list in place of a
 * missing results list.
 */
@file:JvmName("LocationSearchResponseKt")

package com.brarorix.domain.model.location

import com.brarorix.data.model.location.CitySearchDataModel
import com.brarorix.data.model.location.RegionSearchDataModel

fun CitySearchDataModel.toDomainModel() = CitySearchDomainModel(
    results = results?.map { it?.toDomainModel() } ?: emptyList(),
    size = size
)

fun RegionSearchDataModel.toDomainModel() = RegionSearchDomainModel(
    results = results?.map { it.toDomainModel() } ?: emptyList(),
    size = size
)
