package com.brarorix.data.source.api.model.remote.plp.old

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ContentApiModel(
    @SerializedName("attributes")
    var attributes: AttributesApiModel?,
    @SerializedName("contactInfo")
    var contactInfo: ContactInfoApiModel?,
    @SerializedName("identifier")
    var identifier: String?,
    @SerializedName("location")
    var location: LocationApiModel?,
    @SerializedName("media")
    var media: MediaApiModel?,
    @SerializedName("organizationId")
    var organizationId: Int?,
    @SerializedName("pricing")
    var pricing: PricingApiModel?,
    @SerializedName("searchDate")
    var searchDate: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("type")
    var type: String?
)
