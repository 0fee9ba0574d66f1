/*
 * Generic response envelope with a payload of type T, an optional error and a traceId.
 */
package com.brarorix.data.source.api.model

import androidx.annotation.Keep

@Keep
data class DataApiResponse<T>(
    val data: T,
    val error: ErrorResponseModel?,
    val traceId: String
)
