/*
 * Converts cities between the API and domain models field by field. Each direction hands the
 * optional province to that province's own converter.
 */
@file:JvmName("CityDomainModelKt")

package com.brarorix.domain.model.location

import com.brarorix.data.source.api.model.remote.location.CityApiModel

fun CityDomainModel.toApiModel() = CityApiModel(
    haveRegion = haveRegion,
    id = id,
    name = name,
    nameLat = nameLat,
    slug = slug,
    province = province?.toApiModel(),
    isSelected = isSelected
)

fun CityApiModel.toDomainModel() = CityDomainModel(
    haveRegion = haveRegion,
    id = id,
    name = name,
    nameLat = nameLat,
    slug = slug,
    province = province?.toDomainModel(),
    isSelected = isSelected
)
