/*
 * Holds search content in which filters, sort, size and page may all be null.
 */
package com.brarorix.portal.presentation.model.savedsearch

import androidx.annotation.Keep

@Keep
data class ContentUiModel(
    val filters: ContentFilters?,
    val sort: List<String>?,
    val size: Int?,
    val page: Int?
)
