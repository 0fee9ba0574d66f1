/*
 * Search content in a create request: filters, the sort list and page must be present, while size
 * may be null.
 */
package com.brarorix.domain.model.savedsearch

import androidx.annotation.Keep
import com.brarorix.domain.model.FilterDomainModel

@Keep
data class ContentBodyDomainModel(
    val filters: FilterDomainModel,
    val sort: List<String>,
    val size: Int?,
    val page: Int
)
