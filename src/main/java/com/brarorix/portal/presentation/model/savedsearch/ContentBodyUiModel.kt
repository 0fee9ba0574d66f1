package com.brarorix.portal.presentation.model.savedsearch

import androidx.annotation.Keep
import app.searchfilter.SearchFilter as ContentBodyFilters

@Keep
data class ContentBodyUiModel(
    val filters: ContentBodyFilters,
    val sort: List<String>,
    val size: Int?,
    val page: Int
)
