/*
 * Mutable record of id, name, logo and agencyType, all required non-null.
 */
package com.brarorix.portal.presentation.model.bookmark

import androidx.annotation.Keep

@Keep
data class AgencyAdvertisementUiModel(
    var id: Int,
    var name: String,
    var logo: String,
    var agencyType: String
)
