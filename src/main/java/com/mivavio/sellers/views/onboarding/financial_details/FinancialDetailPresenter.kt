/*
 * Loads the reference data for the financial detail screen and keeps the screen's
 * FinancialDetailContainer between lifecycle calls. loadData combines license types, bank names
 * and zones for the home region into one FinancialResponseData. It turns that through
 * FinancialDetailFactory into view data and reports progress, result or error to the view attached
 * through setView. stop cancels a pending load and destroy detaches the view, after which
 * callbacks do nothing.
 */
package com.mivavio.sellers.views.onboarding.financial_details

import android.os.Bundle
import android.util.Log

import com.mivavio.sellers.api.models.ZonesApiResponse
import com.mivavio.sellers.database.realm.models.LocalizedString
import com.mivavio.sellers.database.realm.services.LocalizedStringService
import com.mivavio.sellers.repository.onboarding.OnBoardingRepository
import com.mivavio.sellers.service.region_and_locale.RegionSelectionService
import com.mivavio.sellers.views.onboarding.financial_details.api.BankNameDTO
import com.mivavio.sellers.views.onboarding.financial_details.api.LicenseTypeDTO
import com.mivavio.sellers.views.onboarding.financial_details.models.LicenseTypeData
import com.mivavio.sellers.views.onboarding.financial_details.models.factory.FinancialDetailFactory

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3

import java.io.Serializable

import javax.inject.Inject

class FinancialDetailPresenter @Inject
constructor(
        private val onBoardingRepository: OnBoardingRepository
) :  FinancialDetailContract.Presenter {

    // Null before setView and after destroy; every use is a safe call, so late callbacks become
    // no-ops.
    private var detailView: FinancialDetailContract.View? = null
    // Last value set by onCreate, restoreInstanceState or onPause, returned unchanged by
    // getFinancialDetailContainer.
    private var financialDetailContainer: FinancialDetailContainer? = null
    // Holds the pending loadData subscription so stop can cancel it.
    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun loadData() {
        val countryCode = RegionSelectionService.getInstance().homeRegion().iso3Code
        val licenseTypeObservable = onBoardingRepository.getLicenseType(countryCode)
        val bankNamesObservable = onBoardingRepository.getBankNames(countryCode)
        val zoneObservable = onBoardingRepository.getLocalRegions(RegionSelectionService.getInstance().homeRegion())


        // zip emits only once all three sources have emitted, pairing their emissions in order; an
        // error from any one source fails the whole load and reaches the error callback.
        val disposable = Observable.zip(licenseTypeObservable, bankNamesObservable, zoneObservable,
                Function3<List<LicenseTypeDTO>, List<BankNameDTO>, ZonesApiResponse, FinancialResponseData> { licenseTypeList, bankNameList, zoneApiResponse ->
                    val licenseTypeResultList = licenseTypeList.map {
                        LicenseTypeData(it.id, LocalizedStringService.toLocalizedString(it.name))
                    }
                    val bankNamesResultList = bankNameList.map {
                        LocalizedStringService.toLocalizedString(it.name)
                    }
                    FinancialResponseData(licenseTypeResultList, bankNamesResultList, zoneApiResponse)
                }).doOnSubscribe {
            detailView?.showProgress()
        }.subscribe({ response ->
            detailView?.context()?.let {
                val financialData = FinancialDetailFactory.getFinancialData(it, response)
                detailView?.showFinancialView(financialData)
            }
        }, {
            // Logs only when the throwable carries a message; the view is told in either case.
            it.message?.let { Log.e(TAG, it) }
            detailView?.showErrorWithRetry(it)
        })

        compositeDisposable.add(disposable)
    }

    override fun onCreate(bundle: Bundle) {
        restoreBundle(bundle)
    }

    override fun restoreInstanceState(savedInstanceState: Bundle) {
        restoreBundle(savedInstanceState)
    }

    // Saves the container passed in by the caller, not the stored field.
    override fun onSaveInstanceState(bundle: Bundle,financialDetailContainer: FinancialDetailContainer) {
        bundle.putSerializable(FINANCIAL_DETAIL_CONTAINER, financialDetailContainer)
    }

    private fun restoreBundle(bundle: Bundle) {
        // Precondition: the bundle must hold a container under FINANCIAL_DETAIL_CONTAINER; a
        // missing entry gives null and the non-null cast throws.
        financialDetailContainer = bundle.getSerializable(FINANCIAL_DETAIL_CONTAINER) as FinancialDetailContainer
    }

    override fun setView(view: FinancialDetailContract.View) {
        detailView = view
    }

    override fun onPause(updatedFinancialDetailContainer: FinancialDetailContainer?) {
        this.financialDetailContainer = updatedFinancialDetailContainer
    }

    override fun getFinancialDetailContainer(): FinancialDetailContainer? {
        return financialDetailContainer
    }

    override fun pause() {
    }

    override fun resume() {
    }

    override fun stop() {
        // clear disposes the pending load but leaves the composite usable, so a later loadData can
        // still add to it.
        compositeDisposable.clear()
    }

    override fun destroy() {
        detailView = null
    }

    data class FinancialResponseData(
            val licenseType: List<LicenseTypeData>,
            val bankNames: List<LocalizedString>,
            val zonesApiResponse: ZonesApiResponse
    ) : Serializable

    companion object {
        const val TAG = "FinancialPresenter"
        const val FINANCIAL_DETAIL_CONTAINER = "FINANCIAL_DETAIL_CONTAINER"
    }

}
