package com.brarorix.domain.model.savedsearch

import androidx.annotation.Keep

/**
 * Domain model class representing the content of a saved search.
 */
@Keep
data class ContentDomainModel(
    val filters: FilterSavedSearchDomainModel?,
    val sort: List<String>?,
    val size: Int?,
    val page: Int?
)
