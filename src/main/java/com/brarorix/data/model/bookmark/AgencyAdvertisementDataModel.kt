/*
 * Holds the agency shown with a bookmarked listing; all four fields are non-null and mutable.
 */
package com.brarorix.data.model.bookmark

import androidx.annotation.Keep

@Keep
data class AgencyAdvertisementDataModel(
    var id: Int,
    var name: String,
    var logo: String,
    var agencyType: String
)
