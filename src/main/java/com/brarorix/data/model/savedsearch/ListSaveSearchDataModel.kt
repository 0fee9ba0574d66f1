/*
 * Pairs a list of saved searches with a total count, which is stored separately from the list's
 * size.
 */
package com.brarorix.data.model.savedsearch

data class ListSaveSearchDataModel (
    val result : List<CreateSavedSearchDataModel>,
    val total : Int
) {
    override fun toString(): String = buildString {
        append("ListSaveSearchDataModel(")
        append("result=")
        append(result)
        append(", total=")
        append(total)
        append(')')
    }
}
