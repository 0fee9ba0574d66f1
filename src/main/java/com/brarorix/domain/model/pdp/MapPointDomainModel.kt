/*
 * Holds a map point as a nullable long and lat pair, both mutable.
 */
package com.brarorix.domain.model.pdp

data class MapPointDomainModel(
    var long: Double?,
    var lat: Double?
)
