/*
 * Pairs a nullable region list with a separate nullable size; both are reassignable.
 */
package com.brarorix.domain.model.location

import androidx.annotation.Keep

@Keep
data class RegionSearchDomainModel(
    var results: List<RegionDomainModel>?,
    var size: Int?
)
