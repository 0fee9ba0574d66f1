package com.brarorix.data.source.api.model.remote.plp.old

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * imageCount is stored apart from imageUrls, so the two need not agree; entries may be null.
 */
@Keep
data class MediaApiModel(
    @SerializedName("imageCount")
    var imageCount: Int?,
    @SerializedName("imageUrls")
    var imageUrls: List<String?>?
)
