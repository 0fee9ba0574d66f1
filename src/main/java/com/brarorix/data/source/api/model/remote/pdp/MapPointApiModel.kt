/*
 * Mutable longitude and latitude pair; either coordinate may be null.
 */
package com.brarorix.data.source.api.model.remote.pdp

data class MapPointApiModel(
    var long: Double?,
    var lat: Double?,
)
