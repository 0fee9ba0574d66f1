package com.brarorix.data.source.api.model.remote.plp.old

import androidx.annotation.Keep
import app.model.LandUseType
import app.model.ListingType
import com.google.gson.annotations.SerializedName
import com.brarorix.data.model.plp.PlpDataModel
import com.brarorix.data.model.plp.PlpItemDataModel

@Keep
data class OldPlpApiModel(
    @SerializedName("content")
    var content: List<ContentApiModel?>?,
    @SerializedName("totalListings")
    var totalListings: Int?
) {
    fun toDomain(): PlpDataModel {
        return try {
            PlpDataModel(
                content = content?.map {
                    // A missing listingType reaches fromValue as the string "null". Whenever
                    // fromValue returns null, the entry is treated as SALE_AND_PRE_SALE, which
                    // also drives the price choices below.
                    val listingType = ListingType.fromValue(it?.attributes?.listingType.toString())
                        ?: ListingType.SALE_AND_PRE_SALE
                    // Sale listings put price into rentAmount and unitPrice into totalPrice. Other
                    // types put deposit and rent into those fields. A null entry yields mostly
                    // nulls, with propertyId 0 and an empty searchDate.
                    PlpItemDataModel(
                        propertyKind = it?.contactInfo?.name,
                        agentImageUrl = it?.contactInfo?.logoUrl,
                        featured = it?.attributes?.featured,
                        area = it?.attributes?.floorArea?.toInt(),
                        propertyId = it?.identifier?.toInt() ?: 0,
                        landUseType = LandUseType.fromValue(it?.attributes?.landuseType.toString())
                            ?: LandUseType.RESIDENTIAL,
                        searchDate = it?.searchDate ?: "",
                        listingType = listingType,
                        bedroomNum = it?.attributes?.numOfBeds,
                        parkingNum = it?.attributes?.numberOfParking,
                        rentAmount = if (listingType == ListingType.SALE_AND_PRE_SALE
                        ) it?.pricing?.price else it?.pricing?.deposit,
                        title = it?.title,
                        totalPrice = if (listingType == ListingType.SALE_AND_PRE_SALE
                        ) it?.pricing?.unitPrice else it?.pricing?.rent,
                        priceAgreed = it?.pricing?.agreedPrice,
                        image = it?.media?.imageUrls?.firstOrNull(),
                        modifyDate = it?.searchDate,
                        districtName = it?.location?.locationName,
                    )
                },
                totalListingsInSearch = totalListings?.toInt() ?: 0
            )
        } catch (e: Exception) {
            // Reached when any entry fails; for example, identifier "12a" makes toInt throw. With
            // three entries, the result still has three placeholders and the same
            // totalListingsInSearch, while a null content stays null.
            e.printStackTrace()
            // Fall back to empty items so the list keeps its size
            return PlpDataModel(
                content = content?.map {
                    PlpItemDataModel(
                        null,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                    )
                },
                totalListingsInSearch = totalListings?.toInt() ?: 0
            )
        }
    }
}
