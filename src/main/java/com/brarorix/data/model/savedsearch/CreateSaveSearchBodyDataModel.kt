/*
 * Carries a saved search's id, title, content and notification channels; only the id may be null.
 */
package com.brarorix.data.model.savedsearch

import androidx.annotation.Keep

@Keep
data class CreateSaveSearchBodyDataModel(
    val id: Int?,
    val title: String,
    val content: ContentBodyDataModel,
    val notificationChannels: List<String>
)
