/*
 * Record of nullable id, name, nameLat and slug fields, kept from code shrinking by @Keep.
 */
package com.brarorix.data.model.savedsearch

import androidx.annotation.Keep

@Keep
data class ProvinceAgencyCreateDataModel(
    val id: Int?,
    val name: String?,
    val nameLat: String?,
    val slug: String?
)
