package com.brarorix.data.source.api.model.remote.pdp

import androidx.annotation.Keep
import app.model.PoiType

/**
 * A point of interest near a listing: its distance in metres, its name and its kind (by the
 * PoiType constant's name; an unknown kind is null).
 */
@Keep
data class PoiApiModel(
    val distance: Int,
    val name: String,
    val poiType: PoiType?
)
