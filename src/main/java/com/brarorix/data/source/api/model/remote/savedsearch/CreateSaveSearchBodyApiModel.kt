/*
 * Gson-mapped body holding a saved search's optional id, title, content and notification channels,
 * where the SerializedName keys fix each JSON field name.
 */
package com.brarorix.data.source.api.model.remote.savedsearch

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateSaveSearchBodyApiModel(
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String,
    @SerializedName("content") val content: ContentBodyApiModel,
    @SerializedName("notificationChannels") val notificationChannels: List<String>
)
