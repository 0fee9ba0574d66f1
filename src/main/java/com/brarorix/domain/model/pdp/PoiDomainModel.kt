package com.brarorix.domain.model.pdp

import app.model.PoiType
import com.brarorix.data.source.api.model.remote.pdp.PoiApiModel

data class PoiDomainModel(
    val distance: Int,
    val name: String,
    val poiType: PoiType?
)

fun PoiApiModel.toDomainModel(): PoiDomainModel = PoiDomainModel(distance, name, poiType)
