/*
 * Describes a pricing block that Gson reads from JSON, with each key mapped onto the field of the
 * same name. Every field is nullable, so any key may be missing.
 */
package com.brarorix.data.source.api.model.remote.plp.old

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PricingApiModel(
    @field:SerializedName("agreedPrice")
    var agreedPrice: Boolean?,

    @field:SerializedName("currency")
    var currency: String?,

    @field:SerializedName("deposit")
    var deposit: Long?,

    @field:SerializedName("depositOnly")
    var depositOnly: Boolean?,

    @field:SerializedName("price")
    var price: Long?,

    @field:SerializedName("rent")
    var rent: Long?,

    @field:SerializedName("unitPrice")
    var unitPrice: Long?
)
