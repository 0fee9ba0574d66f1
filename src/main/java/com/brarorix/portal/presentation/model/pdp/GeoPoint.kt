package com.brarorix.portal.presentation.model.pdp

/**
 * Where a listing is on the map; longitude comes first, as in the API's point.
 */
data class GeoPoint(
    @JvmField val longitude: Double?,
    @JvmField val latitude: Double?
)
