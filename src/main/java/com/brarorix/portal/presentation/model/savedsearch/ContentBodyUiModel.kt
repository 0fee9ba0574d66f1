/*
 * Carries a search's filters, sort keys, an optional page size and a required page number.
 */
package com.brarorix.portal.presentation.model.savedsearch

import androidx.annotation.Keep
import app.searchfilter.SearchFilter

@Keep
data class ContentBodyUiModel(
    val filters: SearchFilter,
    val sort: List<String>,
    val size: Int?,
    val page: Int
)
