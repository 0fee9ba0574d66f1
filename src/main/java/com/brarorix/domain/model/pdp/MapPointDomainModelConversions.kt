/*
 * Converts an API map point to the domain model, passing long and then lat positionally to match
 * the constructor order.
 */
@file:JvmName("MapPointDomainModelKt")

package com.brarorix.domain.model.pdp

import com.brarorix.data.source.api.model.remote.pdp.MapPointApiModel

fun MapPointApiModel.toDomainModel(): MapPointDomainModel {
    return MapPointDomainModel(long, lat)
}
