/*
 * Holds one bookmark entry: its id, its creation and last-modified timestamps, and the bookmarked
 * listing.
 */
package com.brarorix.data.model.bookmark

import androidx.annotation.Keep

@Keep
data class AdvertisementDataModel(
    var id: Int,
    var createdDate: Long,
    var lastModifiedDate: Long,
    var listing: ListingAdvertisementDataModel
)
