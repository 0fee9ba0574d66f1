/*
 * Converts provinces between the API and domain models. Each contained city goes through the city
 * converters, and a null city list stays null.
 */
@file:JvmName("ProvinceDomainModelKt")

package com.brarorix.domain.model.location

import com.brarorix.data.source.api.model.remote.location.ProvinceApiModel

fun ProvinceDomainModel.toApiModel(): ProvinceApiModel = ProvinceApiModel(
    cities = cities?.map { it.toApiModel() },
    id = id,
    name = name,
    nameLat = nameLat,
    slug = slug
)

fun ProvinceApiModel.toDomainModel(): ProvinceDomainModel = ProvinceDomainModel(
    cities = cities?.map { it.toDomainModel() },
    id = id,
    name = name,
    nameLat = nameLat,
    slug = slug
)
