/*
 * Holds a created saved search: its id, creation and modification times as Long values, title,
 * content, URL and notification channels.
 */
package com.brarorix.data.model.savedsearch

import androidx.annotation.Keep

@Keep
data class CreateSavedSearchDataModel(
    val id: Int,
    val createdDate: Long,
    val lastModifiedDate: Long,
    val title: String,
    val content: ContentDataModel,
    val url: String,
    val notificationChannels: List<String>
)
