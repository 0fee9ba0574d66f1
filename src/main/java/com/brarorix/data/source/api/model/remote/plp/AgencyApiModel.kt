package com.brarorix.data.source.api.model.remote.plp

import androidx.annotation.Keep

/**
 * Every field is nullable, so readers must supply their own fallback, as the listing mapper does
 * for name and logo.
 */
@Keep
data class AgencyApiModel(
    val agencyType: String?,
    val id: Int?, //ID of the agency
    val logo: String?,
    val name: String? //Human readible name of the agency
)
