/*
 * Read-only record of agencyType, id, logo and name, each allowed to be null.
 */
package com.brarorix.portal.presentation.model.bookmark

import androidx.annotation.Keep

@Keep
data class AgencyUiModel(
    val agencyType: String?,
    val id: Int?,
    val logo: String?,
    val name: String?
)
