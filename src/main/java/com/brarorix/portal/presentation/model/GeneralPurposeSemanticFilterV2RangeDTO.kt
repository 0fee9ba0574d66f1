package com.brarorix.portal.presentation.model

/**
 * A min/max bound pair the filter sheet edits (prices, area, age, beds, parking); null is open.
 */
data class GeneralPurposeSemanticFilterV2RangeDTO(
    val min: Long?,
    val max: Long?
)
