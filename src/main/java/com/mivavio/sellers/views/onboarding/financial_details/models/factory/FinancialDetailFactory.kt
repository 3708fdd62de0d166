/*
 * Turns a presenter's financial response into FinancialDetailData. License types and bank names
 * get new source objects, while the region, province and district sources come from the current
 * spec.
 */
package com.mivavio.sellers.views.onboarding.financial_details.models.factory

import android.content.Context

import com.mivavio.sellers.service.sources.implementations.BankSourceImpl
import com.mivavio.sellers.service.sources.implementations.LicenseTypeSourceImpl
import com.mivavio.sellers.spec.SpecProvider
import com.mivavio.sellers.views.onboarding.financial_details.FinancialDetailPresenter
import com.mivavio.sellers.views.onboarding.financial_details.models.FinancialDetailData

object FinancialDetailFactory {

    /**
     * Only the bank source receives the context.
     */
    fun getFinancialData(context: Context, response: FinancialDetailPresenter.FinancialResponseData) : FinancialDetailData {

        val licenseTypeList = response.licenseType
        val licenseTypeSource = LicenseTypeSourceImpl(licenseTypeList)
        val bankNameList = response.bankNames
        val bankSource = BankSourceImpl(context, bankNameList)
        val localRegionsSource = SpecProvider.getSpec().localRegionsSource()
        // Loads the response's zones into the region source before it is packaged. The province
        // and district sources get no response data here.
        localRegionsSource.updateSource(response.zonesApiResponse)
        return FinancialDetailData(
                localRegionsSource,
                SpecProvider.getSpec().provincesSource(),
                licenseTypeSource,
                SpecProvider.getSpec().districtsSource(),
                bankSource)
    }
}
