/*
 * Converts regions between the domain and API models in both directions, copying every field by
 * name, including the selection flag.
 */
@file:JvmName("RegionDomainModelKt")

package com.brarorix.domain.model.location

import com.brarorix.data.source.api.model.remote.location.RegionApiModel

/**
 * The selection flag is copied too, so a selected region stays selected in the API model.
 */
fun RegionDomainModel.toApiModel(): RegionApiModel {
    return RegionApiModel(
        id = this.id,
        municipalAreaNum = this.municipalAreaNum,
        name = this.name,
        nameLat = this.nameLat,
        slug = this.slug,
        tags = this.tags,
        isSelected = this.isSelected
    )
}

/**
 * Inverse of toApiModel; nullable fields such as nameLat, slug and tags pass through unchanged,
 * including null.
 */
fun RegionApiModel.toDomainModel(): RegionDomainModel {
    return RegionDomainModel(
        id = this.id,
        municipalAreaNum = this.municipalAreaNum,
        name = this.name,
        nameLat = this.nameLat,
        slug = this.slug,
        tags = this.tags,
        isSelected = this.isSelected
    )
}
