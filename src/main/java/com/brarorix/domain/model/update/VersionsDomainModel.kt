/*
 * Immutable holder for app-update settings; @Keep stops code shrinking from renaming or removing
 * the class and its members.
 */
package com.brarorix.domain.model.update

import androidx.annotation.Keep

@Keep
data class VersionsDomainModel(
    val updateFunctionality: Boolean,
    val autoUpdateEnabled: Boolean,
    val indicatedUpdate: Int,
    val optionalUpdate: Int,
    val minimum_available_version: Int,
    val downloadLink: String?,
    val updateFeatures: List<String>?
)
