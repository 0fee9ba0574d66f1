package com.brarorix.domain.model.savedsearch

import com.brarorix.data.model.savedsearch.ListSaveSearchDataModel

fun ListSaveSearchDataModel.toDomain(): ListSaveSearchDomainModel =
    ListSaveSearchDomainModel(
        result = result.map { it.toDomainModel() },
        total = total
    )
