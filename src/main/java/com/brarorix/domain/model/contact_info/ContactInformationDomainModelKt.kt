/*
 * Converts the data-layer contact model to the domain model. The six arguments are passed by
 * position, so their order must match the constructor's parameter order.
 */
@file:JvmName("ContactInformationDomainModelKt")

package com.brarorix.domain.model.contact_info

import com.brarorix.data.model.contactInfo.ContactInformationDataModel

fun ContactInformationDataModel.toDomainModel() = ContactInformationDomainModel(
    callNumber, agentFullName, id, name, logo, agencyType
)
