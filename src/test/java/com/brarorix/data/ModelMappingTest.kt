/*
 * Robolectric tests that parse hand-written JSON with Gson into the API models and push it through
 * the mappers, checking what reaches each layer. The four cases are: a search page through data
 * and domain to presentation; a similar listing with a large price; the fallbacks of the type
 * lookups; and the saved-search request bodies. Every listing comes from the one listing template,
 * which varies only the id and the two type texts.
 */
package com.brarorix.data

import app.model.LandUseType
import app.model.ListingType
import app.model.PropertyType
import app.model.UserRole
import com.brarorix.data.model.FilterDataModel
import com.brarorix.data.model.bookmark.toData
import com.brarorix.data.model.toAgencySavedSearch
import com.brarorix.data.model.toSavedSearchApiModel
import com.brarorix.data.source.api.model.remote.bookmark.BookmarksAdvertisementApiModel
import com.brarorix.data.source.api.model.remote.contactInfo.ContactInformationApiModel
import com.brarorix.data.source.api.model.remote.location.CityApiModel
import com.brarorix.data.source.api.model.remote.location.RegionApiModel
import com.brarorix.data.source.api.model.remote.pdp.SimilarApiModel
import com.brarorix.data.source.api.model.remote.plp.ListingApiModel
import com.brarorix.domain.model.pdp.toDomainModel
import com.brarorix.domain.model.plp.toDomainModel
import com.brarorix.portal.presentation.model.plp.toPresentation
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModelMappingTest {

    private val gson = Gson()

    /**
     * A null type is written as a bare JSON null, because the let gives null and the template
     * prints it; any other type is quoted. Only id 3 is featured, and the price text 900000000 is
     * the value the similar-listing test replaces.
     */
    private fun listing(id: Int, listingType: String?, landuseType: String?) = """
        {"agency":{"agencyType":"AGENCY","id":7,"logo":"https://img/a7.png","name":"Agency 7"},
         "agreedPrice":false,"coverPicture":"https://img/$id.jpg","depositOnly":false,"expired":false,
         "featured":${id == 3},"floorArea":120,"id":$id,
         "landuseType":${landuseType?.let { "\"$it\"" }},"listingType":${listingType?.let { "\"$it\"" }},
         "location":"Region $id","locationId":40,"locationType":"REGION","numBeds":2,"numOfPictures":5,
         "numParkings":1,"priceOrDeposit":900000000,"propertyType":"APARTMENT_TOWER",
         "searchDate":1700000000000,"title":"Listing $id","unitPriceOrRent":15000000}
    """

    @Test
    fun searchPageIsMappedFromTheApiThroughDataAndDomainToTheScreen() {
        // Listing 3 is the featured one, and 1 and 2 are the page's own results.
        val json = """{"featuredResult":[${listing(3, "SALE_AND_PRE_SALE", "RESIDENTIAL")}],
            "result":[${listing(1, "MORTGAGE_AND_RENT", "COMMERCIAL")},${listing(2, "SALE_AND_PRE_SALE", "RESIDENTIAL")}],
            "seo":{"title":"t","description":"d","breadCrumbs":[{"name":"Tehran","url":"/tehran"}]},
            "total":57,"url":"/search"}"""

        val domain = gson.fromJson(json, ListingApiModel::class.java).toDomain().toDomainModel()
        val items = domain.plpItemResultModel!!.map { it.toPresentation() }

        // The server's count, and the featured listing after the page's own ones.
        assertEquals(57, domain.total)
        assertEquals(listOf(1, 2, 3), items.map { it.id })
        val first = items[0]
        assertEquals(ListingType.MORTGAGE_AND_RENT, first.listingType)
        assertEquals(LandUseType.COMMERCIAL, first.landUseType)
        assertEquals("Agency 7", first.agencyName)
        assertEquals("https://img/a7.png", first.agencyLogoUrl)
        assertEquals("Region 1", first.locationPhrase)
        assertEquals(900000000L, first.priceOrDeposit)
        // The medium cover URL is the cover picture with "?q=medium" appended.
        assertEquals("https://img/1.jpg?q=medium", first.mediumCoverPicture())
        assertEquals(true, items[2].featured)
        // The template has no bookmark field, so a mapped listing starts out not bookmarked.
        assertEquals(false, first.isBookmark)
    }

    @Test
    fun similarListingsTakePricesBeyondIntAndMillisecondDates() {
        // The replaced price, 12000000000, is above Int's maximum of 2147483647, so it survives
        // only as a Long. The millisecond searchDate comes out as the same number in text.
        val similar = gson.fromJson(
            listing(8, "SALE_AND_PRE_SALE", "RESIDENTIAL").replace("900000000", "12000000000"),
            SimilarApiModel::class.java
        ).toDomainModel()
        assertEquals(12000000000L, similar.priceOrDeposit)
        assertEquals("1700000000000", similar.searchDate)
    }

    @Test
    fun typeLookupsFallBackAsTheMappersSay() {
        // An unknown listing or land-use type on a search page falls back to sale / residential.
        val page = gson.fromJson(
            """{"featuredResult":[],"result":[${listing(4, "BUY", "FARMLAND")}],"total":1,"url":"/"}""",
            ListingApiModel::class.java
        ).toDomain()
        // "BUY" and "FARMLAND" match no known type, so the fallbacks apply.
        assertEquals(ListingType.SALE_AND_PRE_SALE, page.result[0].listingType)
        assertEquals(LandUseType.RESIDENTIAL, page.result[0].landuseType)

        // A bookmark whose listing has no land-use type falls back to residential; the others stay.
        val bookmarks = gson.fromJson(
            """{"result":[{"id":1,"createdDate":1,"lastModifiedDate":2,"listing":${listing(5, "MORTGAGE_AND_RENT", "COMMERCIAL")}},
                {"id":2,"createdDate":1,"lastModifiedDate":2,"listing":${listing(6, "SALE_AND_PRE_SALE", null)}}],
               "total":2,"metadata":{}}""",
            BookmarksAdvertisementApiModel::class.java
        ).toData()
        // The mapped ids are the listings' ids (5 and 6), not the bookmark records' own ids (1 and
        // 2).
        assertEquals(listOf(5, 6), bookmarks.result.map { it.id })
        assertEquals(LandUseType.RESIDENTIAL, bookmarks.result[1].landuseType)

        // The contact's agency type matches the exact upper-case text only.
        fun contact(type: String) = gson.fromJson(
            """{"callNumber":"0912","agentFullName":"A","name":"N","logo":"L","agencyType":"$type"}""",
            ContactInformationApiModel::class.java
        ).getAgencyType()
        assertEquals(UserRole.FREELANCE_AGENT, contact("FREELANCE_AGENT"))
        // The text "null" maps to UserRole.NULL, while lowercase "agency" matches nothing and
        // gives null.
        assertEquals(UserRole.NULL, contact("null"))
        assertNull(contact("agency"))
    }

    @Test
    fun savedSearchBodiesSendNamesAndFallBackToTheDefaultCity() {
        // A positional FilterDataModel in which only the listing, land-use and property types, the
        // city and the regions are set; everything else is null.
        fun filter(city: CityApiModel?, regions: List<RegionApiModel>) = FilterDataModel(
            null, null, null, ListingType.MORTGAGE_AND_RENT, LandUseType.RESIDENTIAL,
            PropertyType.VILLA_GARDEN, null, null, null, null, null, null, null, null, null, null,
            null, null, city, regions, null, null, null, null, null, null, null, null, null, null,
            null, null
        )
        // The first argument is the region id that the body sends, so 5 and 9 are expected back as
        // text.
        val regions = listOf(RegionApiModel(5, 1, "A", slug = null, tags = null), RegionApiModel(9, 2, "B", slug = null, tags = null))

        val body = filter(CityApiModel(id = 11, name = "Shiraz"), regions).toSavedSearchApiModel()
        assertEquals("11", body.city)
        assertEquals(listOf("5", "9"), body.region)
        assertEquals("MORTGAGE_AND_RENT", body.listingType)
        assertEquals("RESIDENTIAL", body.landUseType)
        assertEquals("VILLA_GARDEN", body.propertyType)
        // A city with id 0 gets the same city text as the null city used below.
        assertEquals("272905", filter(CityApiModel(id = 0, name = ""), regions).toSavedSearchApiModel().city)

        // The agency body joins the regions into one text, and sends none for no region.
        val agencyJson = Gson().toJson(filter(null, regions).toAgencySavedSearch())
        assertEquals("272905", Gson().fromJson(agencyJson, Map::class.java)["city"])
        assertEquals("5,9", Gson().fromJson(agencyJson, Map::class.java)["region_IN"])
        // With no region, the region_IN key is left out of the JSON altogether, so the map has no
        // entry for it.
        assertNull(Gson().fromJson(Gson().toJson(filter(null, emptyList()).toAgencySavedSearch()), Map::class.java)["region_IN"])
    }
}
