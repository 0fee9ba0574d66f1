package com.brarorix.data.source.api.model.remote.pdp

import androidx.annotation.Keep

@Keep
data class PointApiModel(val coordinate: List<Double>,
                         val type: String) {
    // Falls back to a fixed default point when no coordinates are given
    fun toMapPointApiModel(): MapPointApiModel =
        if (coordinate.isNotEmpty())
            /**
             * A non-empty list must hold at least two values, or indexing the second throws; the
             * first value goes in first.
             */
            MapPointApiModel(coordinate[0], coordinate[1])
        else
            MapPointApiModel(51.33515, 35.74074)
    }
