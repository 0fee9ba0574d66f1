/*
 * Agency attached to a bookmark result; any field may be null.
 */
package com.brarorix.domain.model.bookmark

import androidx.annotation.Keep

@Keep
data class AgencyDomainModel(
    val agencyType: String?,
    val id: Int?,
    val logo: String?,
    val name: String?
)
