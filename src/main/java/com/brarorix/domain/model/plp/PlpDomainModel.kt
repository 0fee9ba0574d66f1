/*
 * One search page in domain form, holding its items and the total match count, both nullable.
 */
package com.brarorix.domain.model.plp

import androidx.annotation.Keep

@Keep
data class PlpDomainModel(
    val plpItemResultModel: List<PlpItemDomainModel>?,
    val total: Int?
)
