/*
 * Holds agency details with every field nullable; it is filled positionally from an
 * AgencyApiModel.
 */
package com.brarorix.data.model.bookmark

import androidx.annotation.Keep

@Keep
data class AgencyDataModel(
    val agencyType: String?,
    val id: Int?,
    val logo: String?,
    val name: String?
)
