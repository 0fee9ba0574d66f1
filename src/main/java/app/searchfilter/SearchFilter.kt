package app.searchfilter

import app.model.HomeFeature
import app.model.LandUseType
import app.model.ListingType
import app.model.PropertyType
import com.brarorix.domain.model.FilterDomainModel
import com.brarorix.domain.model.location.CityDomainModel
import com.brarorix.domain.model.location.RegionDomainModel
import com.brarorix.portal.presentation.model.location.CityUiModel
import com.brarorix.portal.presentation.model.location.RegionUiModel
import java.math.BigDecimal

/**
 * The listing search's filter as SearchFilterState edits it (callers also name it
 * ContentBodyFilters); null adds no constraint. region holds the regions picked in the city.
 */
data class SearchFilter(
    val searchDateSort: String? = null,
    val listingType: ListingType? = null,
    val landUseType: LandUseType? = null,
    val propertyType: PropertyType? = null,
    val rentPriceMin: BigDecimal? = null,
    val rentPriceMax: BigDecimal? = null,
    val salePriceMin: BigDecimal? = null,
    val salePriceMax: BigDecimal? = null,
    val city: CityUiModel? = null,
    val region: List<RegionUiModel> = emptyList(),
    val areaMin: Int? = null,
    val areaMax: Int? = null,
    val ageMin: Int? = null,
    val ageMax: Int? = null,
    val floor: Int? = null,
    val hasPicture: Boolean? = null,
    val bedMin: Int? = null,
    val bedMax: Int? = null,
    val parkingMin: Int? = null,
    val parkingMax: Int? = null,
    val features: ArrayList<HomeFeature?> = ArrayList(),
    val tags: ArrayList<String> = ArrayList(),
    val newBuild: Boolean? = null,
)

/**
 * The search request's filter: sale prices go out as price bounds, rent as unit-price-or-rent
 * bounds; an empty feature list sends none.
 */
fun SearchFilter.toFilterDomainModel() = FilterDomainModel(
    sort = searchDateSort,
    like = null,
    agencyId = null,
    listingType = listingType,
    landUseType = landUseType,
    propertyType = propertyType,
    agentId = null,
    status = null,
    createdDateStart = null,
    createdDateBetween = null,
    createdDateEnd = null,
    isFeatured = null,
    isLadder = null,
    isExpired = null,
    unitPriceOrRentGe = rentPriceMin,
    unitPriceOrRentLe = rentPriceMax,
    priceOrDepositGe = salePriceMin,
    priceOrDepositLe = salePriceMax,
    city = city?.let { CityDomainModel(it.haveRegion, it.id, it.name, it.nameLat, it.slug) },
    region = region.map { RegionDomainModel(it.id, it.municipalAreaNum, it.name, it.nameLat, it.slug, it.tags) },
    minArea = areaMin,
    maxArea = areaMax,
    floor = floor,
    hasPicture = hasPicture,
    minAge = ageMin,
    maxAge = ageMax,
    minBeds = bedMin,
    maxBeds = bedMax,
    minParkings = parkingMin,
    maxParkings = parkingMax,
    features = features.filterNotNull().ifEmpty { null },
    newBuild = newBuild,
)
