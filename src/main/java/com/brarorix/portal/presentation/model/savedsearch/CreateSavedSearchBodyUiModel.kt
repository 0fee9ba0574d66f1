/*
 * Groups an optional id, a required title, search content and the names of notification channels.
 */
package com.brarorix.portal.presentation.model.savedsearch

import androidx.annotation.Keep

@Keep
data class CreateSavedSearchBodyUiModel(
    val id: Int?,
    val title: String,
    val content: ContentBodyUiModel,
    val notificationChannels: List<String>
)
