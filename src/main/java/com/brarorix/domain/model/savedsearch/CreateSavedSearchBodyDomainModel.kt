package com.brarorix.domain.model.savedsearch

import androidx.annotation.Keep

/**
 * Data model class representing the body to create saved search
 */
@Keep
data class CreateSavedSearchBodyDomainModel(
    val id: Int?,
    val title: String,
    val content: ContentBodyDomainModel,
    val notificationChannels: List<String>
)
