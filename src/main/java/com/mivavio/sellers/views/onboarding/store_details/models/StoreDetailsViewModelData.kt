/*
 * Groups the province, district, zone and category sources in one Serializable value; Java
 * serialization succeeds only if every referenced source is serializable too.
 */
package com.mivavio.sellers.views.onboarding.store_details.models

import com.mivavio.sellers.service.sources.DistrictSource
import com.mivavio.sellers.service.sources.ProvinceSource

import java.io.Serializable

data class StoreDetailsViewModelData(
    val provinceSource: ProvinceSource,
    val districtSource: DistrictSource,
    val zonesAndCategorySourceData: ZonesAndCategorySourceData
    ) : Serializable
