/*
 * City search result page; the list, its entries and the size may each be null.
 */
package com.brarorix.domain.model.location

import androidx.annotation.Keep

@Keep
data class CitySearchDomainModel(
    var results: List<CityDomainModel?>?,
    var size: Int?
)
