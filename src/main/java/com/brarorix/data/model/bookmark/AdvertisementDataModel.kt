package com.brarorix.data.model.bookmark

import androidx.annotation.Keep

@Keep
data class AdvertisementDataModel(
    var id: Int,
    var createdDate: Int,
    var lastModifiedDate: Int,
    var listing: ListingAdvertisementDataModel
)
