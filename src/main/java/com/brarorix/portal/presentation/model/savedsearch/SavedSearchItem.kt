package com.brarorix.portal.presentation.model.savedsearch

import androidx.annotation.Keep

/**
 * One saved search as its list shows it: the search's title, filters, link and the channels
 * (SMS, EMAIL) it notifies on. Callers also import it as hc.SavedSearchItem.
 */
@Keep
data class SavedSearchItem(
    val id: Int,
    val createdDate: Long,
    val lastModifiedDate: Long,
    val title: String,
    val content: ContentUiModel,
    val url: String,
    val notificationChannels: List<String>
)
