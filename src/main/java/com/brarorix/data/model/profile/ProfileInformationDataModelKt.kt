/*
 * Maps a profile data model onto its API model by passing all five fields by position in declared
 * order.
 */
@file:JvmName("ProfileInformationDataModelKt")

package com.brarorix.data.model.profile

import com.brarorix.data.source.api.model.remote.profile.ProfileInformationApiModel

/**
 * Arguments are positional, so the API constructor's parameter order must match.
 */
fun ProfileInformationDataModel.toApiModel() = ProfileInformationApiModel(
    firstName,
    lastName,
    email,
    mobile,
    profileImage
)
