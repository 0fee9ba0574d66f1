/*
 * Wraps a list of bookmark result domain models.
 */
package com.brarorix.domain.model.bookmark

import androidx.annotation.Keep

@Keep
data class BookmarkAdvertisementsDomainModel(
    val result: List<ResultDomainModel>
)
