/*
 * Holds one nearby point of interest for PdpUiModel.pois, whose type may be null.
 */
package com.brarorix.portal.presentation.model.pdp

import androidx.annotation.Keep
import app.model.PoiType

@Keep
data class PoiUiModel(
    val distance: Int,
    val name: String,
    val poiType: PoiType?
)
