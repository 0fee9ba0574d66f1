/*
 * Converts a created saved search from data to domain models, walking into city, province and
 * region so that nested objects become domain types too.
 */
package com.brarorix.domain.model.savedsearch

import com.brarorix.data.model.savedsearch.AgencyCreateSaveSearchDataModel
import com.brarorix.data.model.savedsearch.CityAgencyCreateDataModel
import com.brarorix.data.model.savedsearch.ProvinceAgencyCreateDataModel
import com.brarorix.data.model.savedsearch.RegionAgencyCreateDataModel

/**
 * Arguments are passed by position, so their order must match the domain constructor; a null
 * content, city or regions list maps to null, not to an empty value.
 */
fun AgencyCreateSaveSearchDataModel.toDomain(): AgencyCreateSaveSearchDomainModel =
    AgencyCreateSaveSearchDomainModel(
        id,
        createdDate,
        lastModifiedDate,
        title,
        description,
        content?.toDomainModel(),
        budgetStatus,
        state,
        city?.toDomain(),
        regions?.map { region -> region.toDomain() }
    )

/**
 * A null province stays null, and the remaining fields are copied unchanged.
 */
fun CityAgencyCreateDataModel.toDomain(): CityAgencyCreateDomainModel =
    with(this) {
        CityAgencyCreateDomainModel(
            id,
            name,
            nameLat,
            slug,
            haveRegion,
            province?.toDomain(),
            fullName
        )
    }

fun ProvinceAgencyCreateDataModel.toDomain(): ProvinceAgencyCreateDomainModel =
    with(this) {
        ProvinceAgencyCreateDomainModel(
            id,
            name,
            nameLat,
            slug
        )
    }

/**
 * Each region holds its own city, which goes through the city mapper above and so also converts
 * that city's province.
 */
fun RegionAgencyCreateDataModel.toDomain(): RegionAgencyCreateDomainModel =
    with(this) {
        RegionAgencyCreateDomainModel(
            id,
            name,
            nameLat,
            slug,
            municipalAreaNum,
            city?.toDomain(),
            fullName
        )
    }
