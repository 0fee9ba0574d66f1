package com.brarorix.data.source.api.model.remote.plp.old

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as ApiField

@Keep
data class PricingApiModel(
    @field:ApiField("agreedPrice")
    var agreedPrice: Boolean?,

    @field:ApiField("currency")
    var currency: String?,

    @field:ApiField("deposit")
    var deposit: Long?,

    @field:ApiField("depositOnly")
    var depositOnly: Boolean?,

    @field:ApiField("price")
    var price: Long?,

    @field:ApiField("rent")
    var rent: Long?,

    @field:ApiField("unitPrice")
    var unitPrice: Long?
)
