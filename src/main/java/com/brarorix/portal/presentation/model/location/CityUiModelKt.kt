/*
 * Maps domain cities and provinces to their UI models. The two functions call each other, so a
 * city carries its mapped province and a province carries its mapped cities.
 */
package com.brarorix.portal.presentation.model.location

import com.brarorix.domain.model.location.CityDomainModel
import com.brarorix.domain.model.location.ProvinceDomainModel

/** A city of the location answers as the city pickers show it, its province included. */
fun CityDomainModel.toCityUiModel(): CityUiModel = CityUiModel(
    haveRegion = haveRegion,
    id = id,
    name = name,
    nameLat = nameLat,
    slug = slug,
    province = province?.toProvinceUiModel(),
    isSelected = isSelected
)

/**
 * Null cities stay null rather than becoming an empty list, and each city maps its own province
 * again through toCityUiModel.
 */
fun ProvinceDomainModel.toProvinceUiModel(): ProvinceUiModel = ProvinceUiModel(
    cities = cities?.map { it.toCityUiModel() },
    id = id,
    name = name,
    nameLat = nameLat,
    slug = slug
)
