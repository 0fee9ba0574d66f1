/*
 * Bundles a saved search's id, title, paged content query, budget status, description and source;
 * every field may be null.
 */
package com.brarorix.data.source.api.model.remote.savedsearch

import androidx.annotation.Keep

@Keep
data class AgencyCreateSaveSearchBodyApiModel(
    val id: Int?,
    val title: String?,
    val content: AgencyContentBodyApiModel?,
    val budgetStatus: String?,
    val description: String?,
    val source: String?
)
