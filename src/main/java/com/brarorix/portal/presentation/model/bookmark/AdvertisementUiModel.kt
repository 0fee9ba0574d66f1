/*
 * Mutable record pairing an id and two Int dates with a nested listing model.
 */
package com.brarorix.portal.presentation.model.bookmark

import androidx.annotation.Keep

@Keep
data class AdvertisementUiModel(
    var id: Int,
    var createdDate: Int,
    var lastModifiedDate: Int,
    var listing: ListingAdvertisementUiModel,
)
