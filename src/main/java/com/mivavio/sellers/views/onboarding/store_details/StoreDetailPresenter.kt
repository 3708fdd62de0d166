/*
 * Drives the store-details screen with RxJava calls to OnBoardingRepository and sends the results
 * to the attached view. loadData pairs local regions with store categories and adds province and
 * district sources from SpecProvider. checkIfStoreFrontNameUnique checks the store name and phone
 * number and opens the terms screen only when both pass. The StoreDetailsContainer is held in
 * memory after onPause and round-trips through a Bundle under one key. setView must come first for
 * results to show, because every view call is null-safe; stop cancels subscriptions and destroy
 * drops the view.
 */
package com.mivavio.sellers.views.onboarding.store_details

import android.content.Context
import android.os.Bundle

import com.mivavio.sellers.R
import com.mivavio.sellers.api.models.ZonesApiResponse
import com.mivavio.sellers.repository.onboarding.OnBoardingRepository
import com.mivavio.sellers.service.region_and_locale.RegionSelectionService
import com.mivavio.sellers.service.sources.StoreCategorySource
import com.mivavio.sellers.spec.SpecProvider
import com.mivavio.sellers.views.onboarding.api.models.OnBoardingValidationResponse
import com.mivavio.sellers.views.onboarding.api.requests.AddressValidationRequest
import com.mivavio.sellers.views.onboarding.api.requests.SignUpValidationRequest
import com.mivavio.sellers.views.onboarding.store_details.models.StoreDetailsContainer
import com.mivavio.sellers.views.onboarding.store_details.models.StoreDetailsViewModelData
import com.mivavio.sellers.views.onboarding.store_details.models.ZonesAndCategorySourceData

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class StoreDetailPresenter @Inject constructor(private val onBoardingRepository: OnBoardingRepository) : StoreDetailContract.Presenter {

    /**
     * Holds the last container passed to onPause or read from a bundle; it stays null until one of
     * those happens.
     */
    private var storeDetailsContainer: StoreDetailsContainer? = null

    private var detailView: StoreDetailContract.View? = null

    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun loadData() {
        val observableLocalApi = onBoardingRepository.getLocalRegions(RegionSelectionService.getInstance().homeRegion())
        val observableApi = onBoardingRepository.getStoreCategories()

        // zip emits once both sources have emitted, pairing their first items. An error from
        // either source goes to showErrorWithRetry.
        val disposable = Observable.zip(observableLocalApi, observableApi, BiFunction<ZonesApiResponse, StoreCategorySource, ZonesAndCategorySourceData> { localApi, categorySource ->
            return@BiFunction ZonesAndCategorySourceData(localApi, categorySource)
        })
                .doOnSubscribe { detailView?.showProgress() }.subscribe({ zonesAndStoreCategorySourceData ->
                    val provinceSource = SpecProvider.getSpec().provincesSource()
                    val districtSource = SpecProvider.getSpec().districtsSource()
                    val storeDetailsViewModelData = StoreDetailsViewModelData(provinceSource, districtSource, zonesAndStoreCategorySourceData)
                    detailView?.showDataInView(storeDetailsViewModelData)

                }, { throwable ->
                    detailView?.showErrorWithRetry(throwable) })

        // Held so that stop can clear it; clear disposes pending work and still allows later adds.
        compositeDisposable.add(disposable)

    }

    override fun onCreate(bundle: Bundle) {
       restoreBundle(bundle)
    }

    override fun restoreInstanceState(savedInstanceState: Bundle) {
        restoreBundle(savedInstanceState)
    }

    override fun onSaveInstanceState(bundle: Bundle, storeDetailsContainer: StoreDetailsContainer) {
        bundle.putSerializable("STORE_DETAIL_CONTAINER", storeDetailsContainer)
    }

    override fun getStoreDetailContainer(): StoreDetailsContainer? {
        return storeDetailsContainer
    }

    override fun checkIfStoreFrontNameUnique(storeFrontName: String, storePhoneNumber: String) {

        // Shows the server's error message (or the given default) for an invalid field
        fun checkFieldValidity(response: OnBoardingValidationResponse?, respMessage: Int) = response == null ||
                withContext {
                    // This runs only with a non-null response. If no view or context exists,
                    // withContext returns null, and the ?: true treats the field as valid.
                    if (!response.isValid) {
                        val errorMessage = response.errorMessage ?: it.getString(respMessage)
                        detailView?.showToast(errorMessage)
                        false
                    } else true
                } ?: true

        val disposable = onBoardingRepository.validateSignUpDetails(SignUpValidationRequest.get(storeFrontName,
                AddressValidationRequest.get(storePhoneNumber)))
                .doOnSubscribe { detailView?.showLoader() }
                .doOnTerminate { detailView?.hideLoader() }
                .subscribe({ signUpValidationResponse ->
                    if (checkFieldValidity(signUpValidationResponse.storeNameValidation, R.string.duplicate_store_front_name)
                            && checkFieldValidity(signUpValidationResponse.warehouseValidation?.storePhoneNumberValidation, R.string.non_unique_phone_number)) {
                        // This is reached only when both checks pass. Because && short-circuits, a
                        // bad store name shows one toast and the phone check is skipped.
                        detailView?.showTermsAndConditionScreen()
                    }
                },
                   {
                       // Any request failure shows the generic error message, not server text.
                       withContext {
                           detailView?.showToast(it.getString(R.string.error_message))
                       }
                   })

        compositeDisposable.add(disposable)

    }

    override fun onPause(storeDetailsContainer: StoreDetailsContainer?) {
        this.storeDetailsContainer = storeDetailsContainer
    }

    override fun pause() {
    }

    override fun resume() {
    }


    private fun restoreBundle(bundle: Bundle) {
        // The non-null cast throws if the key is missing, so the bundle must hold a container
        // written by onSaveInstanceState.
        storeDetailsContainer = bundle.getSerializable("STORE_DETAIL_CONTAINER") as StoreDetailsContainer
    }

    override fun setView(view: StoreDetailContract.View) {
        detailView = view
    }

    override fun stop() {
        // Cancels pending loads and validations so their callbacks no longer reach the view.
        compositeDisposable.clear()
    }

    override fun destroy() {
        // Only drops the view; later callbacks then do nothing, and stop is what cancels the
        // subscriptions.
        detailView = null
    }

    private fun <R> withContext(f: (Context) -> R): R? {
        // Returns null when no view is attached or the view has no context, so f runs only with a
        // real Context.
        return detailView?.context()?.let(f)
    }

    companion object {
        const val TAG = "StoreDetailPresenter"
    }

}
