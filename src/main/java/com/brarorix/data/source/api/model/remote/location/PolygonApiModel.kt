package com.brarorix.data.source.api.model.remote.location

import androidx.annotation.Keep

/**
 * Kept because Gson matches these property names to the JSON keys directly.
 */
@Keep
data class PolygonApiModel(
    val coordinates: List<List<Double>>, // The coordinates are nested lists of doubles
    val type: String
)
