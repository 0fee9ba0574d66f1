package com.brarorix.data.source.api.model.remote.plp

import androidx.annotation.Keep

/**
 * The search page's title, description and breadcrumb trail for web search engines.
 */
@Keep
data class SeoApiModel(
    val title: String?,
    val description: String?,
    val breadCrumbs: List<BreadCrumbApiModel>?
)
