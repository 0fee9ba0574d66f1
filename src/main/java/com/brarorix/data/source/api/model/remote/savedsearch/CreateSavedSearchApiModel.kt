/*
 * Describes a saved search with its id, timestamps, title, content, url and channels. Every
 * parameter has a default, so Kotlin also gives it a no-argument constructor that yields zeros and
 * empty values.
 */
package com.brarorix.data.source.api.model.remote.savedsearch

import androidx.annotation.Keep

@Keep
data class CreateSavedSearchApiModel(
    val id: Int = 0,
    val createdDate: Long = 0L,
    val lastModifiedDate: Long = 0L,
    val title: String = "",
    val content: ContentSaveSearchApiModel = ContentSaveSearchApiModel(),
    val url: String = "",
    val notificationChannels: List<String> = emptyList()
)
