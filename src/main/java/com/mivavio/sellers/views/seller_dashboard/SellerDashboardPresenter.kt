/*
 * Loads seller dashboard data for a view, starting with a cached copy from the static Realm
 * database. When the view has not loaded data yet, or a refresh is asked for, it also fetches
 * sign-up details and top-selling products from the network. Server results are written back to
 * Realm and may gain a content page id from a further B2C-to-B2B transition request. The view gets
 * loading, data or error states on the main thread, and its loaded flag is set after each data
 * render. setView must come before loadData; stop cancels pending work and destroy detaches the
 * view.
 */
package com.mivavio.sellers.views.seller_dashboard

import android.os.Bundle
import android.util.Log

import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.database.realm.RealmDBService
import com.mivavio.sellers.database.realm.RealmDBType
import com.mivavio.sellers.network.NetworkApiInterface
import com.mivavio.sellers.views.dashboard.api.model.SignUpDetails
import com.mivavio.sellers.views.dashboard.api.model.TopSellingProductItem
import com.mivavio.sellers.views.dashboard.data.DashboardData
import com.mivavio.sellers.views.dashboard.data.DashboardDataImpl
import com.mivavio.sellers.views.dashboard.realm.service.DashboardDataModelService
import com.mivavio.sellers.views.dashboard.view_state.DashboardViewState
import com.mivavio.sellers.views.onboarding.choose_platform.BuyerRegionTypeRestrictionType
import com.mivavio.sellers.views.onboarding.choose_platform.SellerPricingStrategy

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

@PerActivity
class SellerDashboardPresenter @Inject constructor(
        val networkApiInterface: NetworkApiInterface
) : SellerDashboardContract.Presenter {

    /**
     * Null until setView runs and again after destroy; callbacks reach the view through safe
     * calls, so results that arrive with no view attached are dropped.
     */
    var dashboardView: SellerDashboardContract.View? = null
    /**
     * Holds each loadData subscription so that stop can cancel it.
     */
    var compositeDisposable = CompositeDisposable()

    override fun setView(view: SellerDashboardContract.View) {
        this.dashboardView = view
    }

    override fun loadData(refresh: Boolean) {
        // fetchDataFromRealm runs at once on the calling thread when loadData is called. On
        // subscription, the disposable is registered first and then the loading state is rendered,
        // before any data arrives.
        fetchDataFromRealm()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { d -> compositeDisposable.add(d) }
                .doOnSubscribe { triggerLoadingView() }
                .flatMap { existingData ->
                    if (dashboardView != null && !dashboardView!!.dashboardDataLoaded || refresh) {
                        // The server is asked when the view exists and has not loaded data, or
                        // whenever refresh is true; with no view and refresh false, the cached
                        // copy is passed on.
                        fetchDashboardDataFromServer()
                    } else {
                        Observable.just(existingData)
                    }
                }
                .subscribe({ data ->
                    data?.let {
                        dashboardView?.render(DashboardViewState.create(
                                DashboardViewState.State.DATA_FETCHED, it))
                        // Marking the view as loaded makes later loadData calls without refresh
                        // reuse the Realm copy instead of the server.
                        dashboardView?.dashboardDataLoaded = true

                        // Displaying b2c to b2b transition dialog if there is content page id.
                        // If there are null returned from the server , dialog will not be shown.
                        if (it.contentPageId != null) {
                            // The region is null when sign-up details are missing.
                            dashboardView?.showB2CToB2BTransitionDialog(it.contentPageId!!,
                                    it.signUpDetails?.region)
                        }
                    }
                },
                        { e -> triggerErrorView() })
    }

    /**
     * Reached for any failure in the chain, such as a failed sign-up or transition request;
     * failures of the top-selling request never get here.
     */
    private fun triggerErrorView() {
        dashboardView?.render(DashboardViewState.create(DashboardViewState.State.ERROR, null))
    }

    private fun triggerLoadingView() {
        dashboardView?.render(DashboardViewState.create(DashboardViewState.State.LOADING, null))
    }

    override fun resume() {
    }

    override fun pause() {

    }

    /**
     * clear rather than dispose keeps the container usable, so a later loadData can add new
     * subscriptions to it.
     */
    override fun stop() {
        compositeDisposable.clear()
    }

    override fun destroy() {
        this.dashboardView = null
    }

    /**
     * A failed top-selling request turns into an empty list, so it cannot fail the zip with the
     * sign-up request.
     */
    private fun topSellingProductsObservable(): Observable<ArrayList<TopSellingProductItem>> {
        return networkApiInterface
                .getTopSellingProducts(SellerDashboardContract.TOP_SELLING_PRODUCT_COUNT)
                .onErrorReturn { ArrayList() }
    }

    private fun signUpDetailsObservable(): Observable<SignUpDetails> {
        return networkApiInterface.getSignUpDetails()
    }

    /**
     * Realm is read when this method is called, not on subscription, and is closed before
     * returning; with no stored model the observable emits empty dashboard data.
     */
    private fun fetchDataFromRealm(): Observable<DashboardData> {
        val realmInstance = RealmDBService.getInstance().getRealmInstance(RealmDBType.STATIC)
        val dashboardData = DashboardDataModelService
                .getInstance()
                .getDashboardDataModel(realmInstance)
                ?.let {
                    DashboardDataImpl.create(it)
                } ?: DashboardDataImpl.emptyData()
        RealmDBService.closeRealmInstance(realmInstance)
        return Observable.just(dashboardData)
    }

    /**
     * zip waits for both requests and pairs one sign-up result with one product list. The paired
     * data is saved to Realm before the transition check, so the copy saved here holds no content
     * page id.
     */
    private fun fetchDashboardDataFromServer(): Observable<DashboardData> {
        return Observable.zip(signUpDetailsObservable(),
                topSellingProductsObservable(),
                BiFunction { signUpDetails1, topSellingProductItems
                    ->
                    val dashboardData = DashboardDataImpl
                            .create(signUpDetails1, topSellingProductItems, null)
                    // To store data in realm
                    val realmInstance = RealmDBService.getInstance().getRealmInstance(RealmDBType.STATIC)
                    DashboardDataModelService.getInstance()
                            .createOrUpdate(realmInstance, dashboardData, false)
                    RealmDBService.closeRealmInstance(realmInstance)
                    dashboardData
                })
                .flatMap {
                    val signUpDetails = it.signUpDetails
                    // Missing sign-up or B2B details make this false. Example: HOME_REGION_PRICING
                    // with restriction B2B gives false, while HOME_REGION_PRICING with any other
                    // restriction gives true.
                    var b2bTransitionApplicable =
                            signUpDetails?.b2bDetails?.pricingStrategy == SellerPricingStrategy.HOME_REGION_PRICING
                            && signUpDetails.b2bDetails!!.buyerRegionTypeRestriction != BuyerRegionTypeRestrictionType.B2B
                    if (signUpDetails?.approvalStatus == "APPROVED"
                            && b2bTransitionApplicable) {
                        // Only approved sellers whose pricing setup qualifies trigger this extra
                        // request; if it fails, the failure passes on to the error state.
                        networkApiInterface.getB2CToB2BTransitionApplicability()
                                .map { transitionResponse ->
                                    Log.i("[B2CToB2BTransition]",
                                            "Transition status " + transitionResponse.B2B_TRANSITION_STATUS)
                                    // Creating dashbord data with transition status
                                    if (transitionResponse.B2B_TRANSITION_STATUS == "PENDING" &&
                                            transitionResponse.CONTENT_PAGE_ID != null) {
                                        // Only a PENDING status that comes with a page id rebuilds
                                        // the data with that id, which loadData then uses to show
                                        // the dialog; any other status leaves the data unchanged.
                                        DashboardDataImpl
                                                .create(it.signUpDetails, it.topSellingProducts,
                                                        transitionResponse.CONTENT_PAGE_ID)
                                    } else {
                                        it
                                    }
                                }
                    } else {
                        Observable.just(it)
                    }

                }
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun restoreState(savedInstanceState: Bundle) {
    }
}
