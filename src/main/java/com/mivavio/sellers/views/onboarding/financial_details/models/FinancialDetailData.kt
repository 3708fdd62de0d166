/*
 * Bundles the five lookup sources the financial details screen draws on into one Serializable
 * value. Java serialization of it succeeds only if each held source object is itself serializable.
 */
package com.mivavio.sellers.views.onboarding.financial_details.models

import com.mivavio.sellers.service.sources.BankSource
import com.mivavio.sellers.service.sources.DistrictSource
import com.mivavio.sellers.service.sources.LicenseTypeSource
import com.mivavio.sellers.service.sources.LocalRegionsSource
import com.mivavio.sellers.service.sources.ProvinceSource

import java.io.Serializable

/**
 * FinancialDetailFactory builds this positionally, so its argument order must follow this
 * parameter order.
 */
data class FinancialDetailData(val localRegionsSource: LocalRegionsSource,
                               val provinceSource: ProvinceSource,
                               val licenseTypeSource: LicenseTypeSource,
                               val districtSource: DistrictSource,
                               val bankSource: BankSource)
    : Serializable
