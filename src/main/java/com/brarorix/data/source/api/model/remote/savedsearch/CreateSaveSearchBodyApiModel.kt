package com.brarorix.data.source.api.model.remote.savedsearch

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as FieldName

@Keep
data class CreateSaveSearchBodyApiModel(
    @FieldName("id") val id: Int?,
    @FieldName("title") val title: String,
    @FieldName("content") val content: ContentBodyApiModel,
    @FieldName("notificationChannels") val notificationChannels: List<String>
)
