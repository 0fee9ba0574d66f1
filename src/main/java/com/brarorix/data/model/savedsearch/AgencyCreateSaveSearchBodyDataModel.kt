/*
 * Holds the request body for creating a saved search; every field may be null.
 */
package com.brarorix.data.model.savedsearch

import androidx.annotation.Keep

@Keep
data class AgencyCreateSaveSearchBodyDataModel (
	val id: Int?,
	val title: String?,
	val content: ContentBodyDataModel?,
	val budgetStatus: String?,
	val description: String?,
	val source: String?
)
