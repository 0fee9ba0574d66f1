/*
 * Mutable holder for a contact's details, where every field, including the role, may be null.
 */
package com.brarorix.domain.model.contact_info

import app.model.UserRole

data class ContactInformationDomainModel(
    var callNumber: String?,
    var agentFullName: String?,
    var id: Int?,
    var name: String?,
    var logo: String?,
    var agencyType: UserRole?
)
