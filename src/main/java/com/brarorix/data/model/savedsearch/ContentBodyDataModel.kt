/*
 * Holds search content where filters, sort and page must be set, while size may be null.
 */
package com.brarorix.data.model.savedsearch

import androidx.annotation.Keep

import com.brarorix.data.model.FilterDataModel

@Keep
data class ContentBodyDataModel (
	val filters : FilterDataModel,
	val sort : List<String>,
	val size : Int?,
	val page : Int
)
