package com.brarorix.data.model.contactInfo

import androidx.annotation.Keep
import app.model.UserRole

/**
 * How to reach whoever offers a listing: the number to call, the agent's name, and the agency (or
 * owner) with its logo and kind. Every field may be missing.
 */
@Keep
data class ContactInformationDataModel(
    val callNumber: String?,
    val agentFullName: String?,
    val id: Int?,
    val name: String?,
    val logo: String?,
    val agencyType: UserRole?
)
