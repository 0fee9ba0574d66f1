/*
 * Holds three free-form maps of JSON values; with no SerializedName, Gson by default keys each by
 * its field name.
 */
package com.brarorix.data.source.api.model.remote.bookmark

import androidx.annotation.Keep

@Keep
data class MetadataApiModel(
    val additionalProp1: Map<String, Any>,
    val additionalProp2: Map<String, Any>,
    val additionalProp3: Map<String, Any>
)
