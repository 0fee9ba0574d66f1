package com.brarorix.portal.presentation.model.pdp

/**
 * The agency (or owner) offering a listing, as the detail screen shows it.
 */
data class Agency(
    @JvmField val id: Int?,
    @JvmField val name: String?,
    @JvmField val logoUrl: String?,
    @JvmField val agencyType: String?
)
