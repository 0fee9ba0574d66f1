/*
 * Holds one advertisement's id, its created and last-modified times, and its listing.
 */
package com.brarorix.domain.model.bookmark

import androidx.annotation.Keep

@Keep
data class AdvertisementDomainModel(
    var id: Int,
    var createdDate:Long,
    var lastModifiedDate: Long,
    var listing: ListingAdvertisementDomainModel
)
