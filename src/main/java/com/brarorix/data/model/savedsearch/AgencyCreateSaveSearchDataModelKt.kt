/*
 * Maps location API models to data models field by field. A region converts its city, and that
 * city converts its province, so the nested chain is copied in full.
 */
@file:JvmName("AgencyCreateSaveSearchDataModelKt")

package com.brarorix.data.model.savedsearch

import com.brarorix.data.source.api.model.remote.savedsearch.CityAgencyCreateApiModel
import com.brarorix.data.source.api.model.remote.savedsearch.ProvinceAgencyCreateApiModel
import com.brarorix.data.source.api.model.remote.savedsearch.RegionAgencyCreateApiModel

/**
 * Arguments are positional, so their order must match the data model's constructor. A null
 * province stays null.
 */
fun CityAgencyCreateApiModel.toData(): CityAgencyCreateDataModel =
    CityAgencyCreateDataModel(
        id, name, nameLat, slug, haveRegion, province?.toData(), fullName
    )

fun ProvinceAgencyCreateApiModel.toData(): ProvinceAgencyCreateDataModel =
    ProvinceAgencyCreateDataModel(
        id, name, nameLat, slug
    )

/**
 * The region's city goes through the city mapping above, so the city's province comes along too.
 */
fun RegionAgencyCreateApiModel.toData(): RegionAgencyCreateDataModel =
    RegionAgencyCreateDataModel(
        id, name, nameLat, slug, municipalAreaNum, city?.toData(), fullName
    )
