/*
 * Holds the search filter being edited, plus Compose-observable range values behind its price,
 * area, age, bed and parking inputs. Text price setters check the input with isValidPriceInput,
 * update the matching range state, then push that range through applyFilterValue, which rebuilds
 * filter with copy for the given key. The age, area, bed and parking range setters only update
 * state, so their values reach filter only through a separate applyFilterValue call. reset swaps
 * in the companion's default filter and clears every range state. filter itself is a plain
 * property, not Compose state, so composition observes only the range holders.
 */
package app.searchfilter

import androidx.compose.runtime.mutableStateOf
import app.model.FilterKey
import app.model.HomeFeature
import app.model.LandUseType
import app.model.ListingType
import app.model.PropertyType
import com.brarorix.portal.presentation.model.GeneralPurposeSemanticFilterV2RangeDTO
import com.brarorix.portal.presentation.model.location.CityUiModel
import java.math.BigDecimal
import java.util.regex.Pattern

class SearchFilterState {

    /**
     * Starts as the createDefaultFilter result; applyFilterValue replaces it with a copy for most
     * keys, while FEATURE and unmatched keys return the same object.
     */
    var filter: SearchFilter = createDefaultFilter()


    /**
     * Every range starts with both bounds null; mutableStateOf lets composables that read these
     * values recompose when they change.
     */
    private val salePriceRange = mutableStateOf(GeneralPurposeSemanticFilterV2RangeDTO(null, null))
    private val rentPriceRange = mutableStateOf(GeneralPurposeSemanticFilterV2RangeDTO(null, null))
    private val depositPriceRange = mutableStateOf(GeneralPurposeSemanticFilterV2RangeDTO(null, null))
    private val areaRange = mutableStateOf(GeneralPurposeSemanticFilterV2RangeDTO(null, null))
    private val ageRange = mutableStateOf(GeneralPurposeSemanticFilterV2RangeDTO(null, null))
    private val bedRange = mutableStateOf(GeneralPurposeSemanticFilterV2RangeDTO(null, null))
    private val parkingRange = mutableStateOf(GeneralPurposeSemanticFilterV2RangeDTO(null, null))

    fun setCity(city: CityUiModel) {
        filter = filter.copy(city = city)

    }

    fun reset() {
        // Clears the outgoing filter's tag list in place before the swap, so anything still
        // holding that list sees it empty.
        filter.tags.clear()
        // Replacing filter first means the blank price setters below write their null bounds into
        // the new default rather than into the old filter.
        filter = createDefaultFilter()

        // 重置价格范围
        setSaleMinPrice("")
        setSaleMaxPrice("")
        setRentMinPrice("")
        setRentMaxPrice("")
        setDepositMinPrice("")
        setDepositMaxPrice("")

        // 重置所有范围
        salePriceRange.value = GeneralPurposeSemanticFilterV2RangeDTO(null, null)
        rentPriceRange.value = GeneralPurposeSemanticFilterV2RangeDTO(null, null)
        depositPriceRange.value = GeneralPurposeSemanticFilterV2RangeDTO(null, null)
        areaRange.value = GeneralPurposeSemanticFilterV2RangeDTO(null, null)
        ageRange.value = GeneralPurposeSemanticFilterV2RangeDTO(null, null)
        bedRange.value = GeneralPurposeSemanticFilterV2RangeDTO(null, null)
        parkingRange.value = GeneralPurposeSemanticFilterV2RangeDTO(null, null)
    }

    /**
     * Reading value inside a composable subscribes it to later changes of this range.
     */
    fun getAgeRange(): GeneralPurposeSemanticFilterV2RangeDTO = ageRange.value

    fun getAreaRange(): GeneralPurposeSemanticFilterV2RangeDTO = areaRange.value

    fun getBedRange(): GeneralPurposeSemanticFilterV2RangeDTO = bedRange.value

    // 范围相关方法
    fun getDepositPriceRange(): GeneralPurposeSemanticFilterV2RangeDTO = depositPriceRange.value

    fun getParkingRange(): GeneralPurposeSemanticFilterV2RangeDTO = parkingRange.value

    fun getRentPriceRange(): GeneralPurposeSemanticFilterV2RangeDTO = rentPriceRange.value

    fun getSalePriceRange(): GeneralPurposeSemanticFilterV2RangeDTO = salePriceRange.value

    /**
     * Only the state changes; filter takes the new bounds once applyFilterValue(FilterKey.AGE,
     * range) is called.
     */
    fun setAgeRange(range: GeneralPurposeSemanticFilterV2RangeDTO) {
        ageRange.value = range
    }

    fun setAreaRange(range: GeneralPurposeSemanticFilterV2RangeDTO) {
        areaRange.value = range
    }

    fun setBedRange(range: GeneralPurposeSemanticFilterV2RangeDTO) {
        bedRange.value = range
    }

    /**
     * Accepts a valid price or a blank value, which clears the bound; input such as "12.5" or "-3"
     * fails both checks and leaves state and filter unchanged.
     */
    fun setDepositMaxPrice(value: String) {
        try {
            if (isValidPriceInput(value) || value.isBlank()) {
                // copy keeps the current min and replaces only max, so the two bounds are edited
                // independently.
                depositPriceRange.value = getDepositPriceRange().copy(max = value.toLongOrNull())
                applyFilterValue(FilterKey.DEPOSIT_PRICE_RANGE, getDepositPriceRange())
            }
        } catch (e: NumberFormatException) {
            // 超出 Long 范围的输入被忽略
        }
    }

    // 价格范围相关方法
    fun setDepositMinPrice(value: String) {
        try {
            if (isValidPriceInput(value) || value.isBlank()) {
               depositPriceRange.value = getDepositPriceRange().copy(min = value.toLongOrNull())
                applyFilterValue(FilterKey.DEPOSIT_PRICE_RANGE, getDepositPriceRange())
            }
        } catch (e: NumberFormatException) {
            // 超出 Long 范围的输入被忽略
        }
    }

    /**
     * 应用搜索筛选条件
     * @param key 筛选键
     * @param value 筛选值
     */
    fun applyFilterValue(key: FilterKey, value: Any?) {
        // Each branch casts value to the type its key expects; a value of another type, or null
        // where the cast is non-nullable, makes the cast throw.
        filter = when (key) {
            // 基础筛选
            FilterKey.LISTING_TYPE -> {
                val listingType = value as ListingType

                // Changing listing type drops all sale and rent bounds in filter and empties the
                // three price range states, so bounds typed for one listing type do not carry
                // over.
                val updated = filter.copy(
                    listingType = listingType,

                    rentPriceMin = null,
                    rentPriceMax = null,
                    salePriceMin = null,
                    salePriceMax = null,
                )
                // 重置价格范围
                salePriceRange.value = GeneralPurposeSemanticFilterV2RangeDTO(null, null)
                rentPriceRange.value = GeneralPurposeSemanticFilterV2RangeDTO(null, null)
                depositPriceRange.value = GeneralPurposeSemanticFilterV2RangeDTO(null, null)
                updated
            }

            FilterKey.LAND_USE_TYPE -> filter.copy(landUseType = value as LandUseType)
            FilterKey.HOME_USE_TYPE -> filter.copy(propertyType = value as PropertyType)

            // 价格范围
            FilterKey.SALE_PRICE_RANGE -> {
                val range = value as GeneralPurposeSemanticFilterV2RangeDTO
                // Each bound goes through Long to BigDecimal; a null bound stays null, so for
                // example min 500 with max null filters from 500 upward with no ceiling.
                filter.copy(
                    salePriceMin = range.min?.let { BigDecimal.valueOf(it.toLong()) },
                    salePriceMax = range.max?.let { BigDecimal.valueOf(it.toLong()) }
                )
            }

            FilterKey.RENT_PRICE_RANGE -> {
                val range = value as GeneralPurposeSemanticFilterV2RangeDTO
                filter.copy(
                    rentPriceMin = range.min?.let { BigDecimal.valueOf(it.toLong()) },
                    rentPriceMax = range.max?.let { BigDecimal.valueOf(it.toLong()) }
                )
            }

            FilterKey.DEPOSIT_PRICE_RANGE -> {
                val range = value as GeneralPurposeSemanticFilterV2RangeDTO
                // 押金范围与售价范围写入同一组价格字段
                filter.copy(
                    salePriceMin = range.min?.let { BigDecimal.valueOf(it.toLong()) },
                    salePriceMax = range.max?.let { BigDecimal.valueOf(it.toLong()) }
                )
            }

            // 其他范围
            FilterKey.AREA -> {
                val range = value as GeneralPurposeSemanticFilterV2RangeDTO
                // Bounds pass through Long and then toInt, which keeps only the low 32 bits of a
                // Long outside the Int range.
                filter.copy(
                    areaMin = range.min?.toLong()?.toInt(),
                    areaMax = range.max?.toLong()?.toInt()
                )
            }

            FilterKey.AGE -> {
                val range = value as GeneralPurposeSemanticFilterV2RangeDTO
                filter.copy(
                    ageMin = range.min?.toLong()?.toInt(),
                    ageMax = range.max?.toLong()?.toInt()
                )
            }

            FilterKey.FLOOR -> filter.copy(floor = value as Int?)
            FilterKey.HAS_PICTURE -> filter.copy(hasPicture = value as Boolean?)

            FilterKey.BED -> {
                val range = value as GeneralPurposeSemanticFilterV2RangeDTO
                filter.copy(
                    bedMin = range.min?.toLong()?.toInt(),
                    bedMax = range.max?.toLong()?.toInt()
                )
            }

            FilterKey.PARKING -> {
                val range = value as GeneralPurposeSemanticFilterV2RangeDTO
                filter.copy(
                    parkingMin = range.min?.toLong()?.toInt(),
                    parkingMax = range.max?.toLong()?.toInt()
                )
            }


            FilterKey.FEATURE -> {
                // The features list is changed in place and the same filter object is returned;
                // === matches only the very same instance, so an equal but distinct feature object
                // is added rather than removed.
                val feature = value as HomeFeature?
                val features = filter.features

                // 已选中则取消，否则加入
                if (features.any { it === feature }) {
                    features.remove(feature)
                } else {
                    features.add(feature)
                }

                filter
            }


            FilterKey.NEW_BUILD -> filter.copy(newBuild = value as Boolean?)

            else -> filter
        }
    }

    // 范围setter
    fun setParkingRange(range: GeneralPurposeSemanticFilterV2RangeDTO) {
        // Like the other non-price range setters, this leaves filter untouched until
        // applyFilterValue(FilterKey.PARKING, range) runs.
        parkingRange.value = range
    }

    /**
     * Blank input sets max to null through toLongOrNull, removing the ceiling while the rent
     * minimum stays.
     */
    fun setRentMaxPrice(value: String) {
        try {
            if (isValidPriceInput(value) || value.isBlank()) {
                rentPriceRange.value = getRentPriceRange().copy(max = value.toLongOrNull())
                applyFilterValue(FilterKey.RENT_PRICE_RANGE, getRentPriceRange())
            }
        } catch (e: NumberFormatException) {
            // 超出 Long 范围的输入被忽略
        }
    }

    fun setRentMinPrice(value: String) {
        try {
            if (isValidPriceInput(value) || value.isBlank()) {
                rentPriceRange.value = getRentPriceRange().copy(min = value.toLongOrNull())
                applyFilterValue(FilterKey.RENT_PRICE_RANGE, getRentPriceRange())
            }
        } catch (e: NumberFormatException) {
            // 超出 Long 范围的输入被忽略
        }
    }

    fun setSaleMaxPrice(value: String) {
        try {
            if (isValidPriceInput(value) || value.isBlank()) {
                salePriceRange.value = getSalePriceRange().copy(max = value.toLongOrNull())
                applyFilterValue(FilterKey.SALE_PRICE_RANGE, getSalePriceRange())
            }
        } catch (e: NumberFormatException) {
            // 超出 Long 范围的输入被忽略
        }
    }

    /**
     * Example: with max at 2000, "500" makes the state range 500 to 2000, and applyFilterValue
     * sets salePriceMin to BigDecimal 500 while salePriceMax stays 2000.
     */
    fun setSaleMinPrice(value: String) {
        try {
            if (isValidPriceInput(value) || value.isBlank()) {
                salePriceRange.value = getSalePriceRange().copy(min = value.toLongOrNull())
                applyFilterValue(FilterKey.SALE_PRICE_RANGE, getSalePriceRange())
            }
        } catch (e: NumberFormatException) {
            // 超出 Long 范围的输入被忽略
        }
    }

    companion object {
        /**
         * 创建默认筛选条件
         */
        fun createDefaultFilter(): SearchFilter {
            // Each call builds new empty features and tags lists, so default filters never share a
            // list; sort order and listing type are preset and every price bound is null.
            return SearchFilter(
                searchDateSort = "searchDate_Desc",

                listingType = ListingType.SALE_AND_PRE_SALE,
                landUseType = LandUseType.ALL,
                propertyType = PropertyType.ALL,

                rentPriceMin = null,
                rentPriceMax = null,
                salePriceMin = null,
                salePriceMax = null,

                features = ArrayList(),
                tags = ArrayList()

            )
        }

        /**
         * Blank input returns false here; the setters test blankness on their own to allow
         * clearing. The final upper check is strict: "9999999999999" (13 digits) passes and
         * "10000000000000" fails. A digit string too long for Long makes toLong throw
         * NumberFormatException, which every price setter catches.
         */
        fun isValidPriceInput(input: String): Boolean {
            if (input.isBlank()) {
                return false
            }

            // 检查是否是数字
            if (!Pattern.compile("\\d+").matcher(input).matches()) {
                // Without flags, \d matches only ASCII 0-9, and matches() needs the whole string,
                // so signs, decimal points and spaces fail.
                return false
            }

            // 检查是否全是零
            if (Pattern.compile("^0+$").matcher(input).matches()) {
                // Only all-zero strings are refused; leading zeros before another digit pass, so
                // "0050" is accepted and later parsed as 50.
                return false
            }

            // 检查是否小于 10^13
            return input.toLong() < 10000000000000L

        }
    }
}
