/*
 * The app-status document in domain form, holding its versions part.
 */
package com.brarorix.domain.model.update

import androidx.annotation.Keep

@Keep
data class AppStatusDomainModel(
    val versions: VersionsDomainModel?
)
