/*
 * Holds agency and agent contact details; @Keep stops shrinking from renaming these fields.
 */
package com.brarorix.data.source.api.model.remote.pdp

import androidx.annotation.Keep

@Keep
data class ContactInfoApiModel(
    val agencyId: Int,
    val agencyLogoUrl: String,
    val agencyName: String,
    val agentContactNumber: String,
    val agentFullName: String
)
