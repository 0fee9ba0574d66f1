package com.brarorix.data.model.plp

import androidx.annotation.Keep

/**
 * One page of a listing search: its items and the server's count of all matches.
 */
@Keep
data class PlpDataModel(
    val result: List<PlpItemDataModel>,
    val total: Int
)
