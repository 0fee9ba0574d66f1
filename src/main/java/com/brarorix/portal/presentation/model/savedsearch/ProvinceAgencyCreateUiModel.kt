/*
 * Province record whose id, name, nameLat and slug may each be null.
 */
package com.brarorix.portal.presentation.model.savedsearch

import androidx.annotation.Keep

@Keep
data class ProvinceAgencyCreateUiModel(
    val id: Int?,
    val name: String?,
    val nameLat: String?,
    val slug: String?
)
