/*
 * Response shape for a breadcrumb entry: a display name and link.
 */
package com.brarorix.data.source.api.model.remote.plp

import androidx.annotation.Keep

@Keep
data class BreadCrumbApiModel(
    val name: String,
    val url: String
)
