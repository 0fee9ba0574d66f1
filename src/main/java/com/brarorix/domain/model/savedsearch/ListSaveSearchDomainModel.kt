/*
 * Pairs a list of CreateSavedSearchDomainModel items with a separately supplied total.
 */
package com.brarorix.domain.model.savedsearch

data class ListSaveSearchDomainModel(
    val result: List<CreateSavedSearchDomainModel>,
    val total: Int
)
