package com.brarorix.domain.model.savedsearch

import androidx.annotation.Keep

/**
 * Domain model class representing a created saved search
 */
@Keep
data class CreateSavedSearchDomainModel(
    val id: Int,
    val createdDate: Long,
    val lastModifiedDate: Long,
    val title: String,
    val content: ContentDomainModel,
    val url: String,
    val notificationChannels: List<String>
)
