/*
 * Holds an agency's id, name, logo and type, each nullable and mutable.
 */
package com.brarorix.domain.model.pdp

data class AgencyDomainModel(
    var id: Int?,
    var name: String?,
    var logo: String?,
    var agencyType: String?
)
