/*
 * Carries a saved search's filters, sort keys, page size and page number, each nullable but
 * defaulting to an empty or zero value.
 */
package com.brarorix.data.source.api.model.remote.savedsearch

data class ContentSaveSearchApiModel(
    val filters: FilterSavedSearchApiModel? = FilterSavedSearchApiModel(),
    val sort: List<String>? = emptyList(),
    val size: Int? = 0,
    val page: Int? = 0
)
