package com.brarorix.data.model.bookmark

import androidx.annotation.Keep

@Keep
data class BookmarksAdvertisementDataModel(
    val result: List<ResultDataModel>
)
