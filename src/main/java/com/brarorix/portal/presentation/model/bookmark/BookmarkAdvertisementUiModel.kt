/*
 * Wraps a list of result models, and @Keep keeps it from being removed or renamed by code
 * shrinking.
 */
package com.brarorix.portal.presentation.model.bookmark

import androidx.annotation.Keep

@Keep
data class BookmarkAdvertisementUiModel(
    val result: List<ResultUiModel>
)
