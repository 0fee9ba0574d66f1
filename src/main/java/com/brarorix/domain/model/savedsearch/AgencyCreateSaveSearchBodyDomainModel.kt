/*
 * Request-side domain model for creating a saved search; every field is nullable, so callers may
 * leave any value out.
 */
package com.brarorix.domain.model.savedsearch

import androidx.annotation.Keep

@Keep
data class AgencyCreateSaveSearchBodyDomainModel(
    val id: Int?,
    val title: String?,
    val content: ContentBodyDomainModel?,
    val budgetStatus: String?,
    val description: String?,
    val source: String?
)
