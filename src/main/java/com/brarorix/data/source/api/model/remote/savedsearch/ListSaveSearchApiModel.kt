package com.brarorix.data.source.api.model.remote.savedsearch

import androidx.annotation.Keep

/**
 * The user's saved searches as the list call answers: this page's searches and the count of all.
 */
@Keep
data class ListSaveSearchApiModel(
    val result: List<CreateSavedSearchApiModel>,
    val total: Int
)
