/*
 * Holds a saved search's filters, sort keys, page size and page number, all nullable.
 */
package com.brarorix.data.model.savedsearch

import androidx.annotation.Keep

@Keep
data class ContentDataModel(
    val filters: FilterSavedSearchDataModel?,
    val sort: List<String>?,
    val size: Int?,
    val page: Int?
)
