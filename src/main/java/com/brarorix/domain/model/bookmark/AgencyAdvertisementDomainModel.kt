/*
 * Agency attached to an advertisement listing; every field is non-null.
 */
package com.brarorix.domain.model.bookmark

import androidx.annotation.Keep

@Keep
data class AgencyAdvertisementDomainModel(
    var id: Int ,
    var name: String ,
    var logo: String ,
    var agencyType: String
)
