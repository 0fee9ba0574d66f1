/*
 * Holds one page of listing search results and turns it into the domain PlpDataModel, joining
 * regular and featured results and passing the server's total through unchanged.
 */
package com.brarorix.data.source.api.model.remote.plp

import androidx.annotation.Keep

import app.model.LandUseType
import app.model.ListingType
import app.model.LandUseTypeLookup
import app.model.ListingTypeCompanion

import com.brarorix.data.model.plp.PlpDataModel
import com.brarorix.data.model.plp.PlpItemDataModel

@Keep
class ListingApiModel(
    val featuredResult: List<ResultApiModel>, //Featured results
    val result: List<ResultApiModel>, //List of results
    val seo: SeoApiModel,
    val total: Int, //Total number of results
    val url: String //Listing url
) {


    /**
     * The catch below takes any Exception, so the generic-catch lint warning is silenced.
     */
    @Suppress("TooGenericExceptionCaught")
    fun toDomain(): PlpDataModel {
        // Regular results come first and featured ones are appended, so 3 results plus 1 featured
        // map to 4 items.
        val result = result + featuredResult

        return try {
            // Unknown type names fall back to RESIDENTIAL and SALE_AND_PRE_SALE; searchDate fills
            // both searchDate and createdDate.
            val plpItemDataModelList: List<PlpItemDataModel> = result.map { item ->
                PlpItemDataModel(
                    agencyName = item.agency.name ?: "",
                    agencyLogo = item.agency.logo ?: "",
                    featured = item.featured,
                    floorArea = item.floorArea,
                    id = item.id,
                    landuseType = LandUseTypeLookup.findByNameEn(item.landuseType.toString())
                        ?: LandUseType.RESIDENTIAL,
                    searchDate = item.searchDate.toString(),
                    listingType = ListingTypeCompanion.findByNameEn(item.listingType.toString())
                        ?: ListingType.SALE_AND_PRE_SALE,
                    numBeds = item.numBeds,
                    numParkings = item.numParkings,
                    priceOrDeposit = item.priceOrDeposit,
                    title = item.title,
                    unitPriceOrRent = item.unitPriceOrRent,
                    agreedPrice = item.agreedPrice,
                    coverPicture = item.coverPicture,
                    location = item.location,
                    createdDate = item.searchDate.toString()
                )
            }
            // total is the server's count, not the mapped list size.
            PlpDataModel(
                result = plpItemDataModelList,
                total = total
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            // One placeholder per combined result keeps the item count equal to the normal path;
            // every field is null except the fifth positional argument, which is 0.
            val plpItemDataModelList: List<PlpItemDataModel> = result.map { item ->
                PlpItemDataModel(
                    null, null, null, null, 0, null, null, null, null, null, null, null,
                    null, null, null, null, null
                )
            }
            PlpDataModel(
                result = plpItemDataModelList,
                total = total
            )
        }

    }
}
