/*
 * Declares the roles of the store-details onboarding step. The View renders loaded data, progress,
 * loaders, toasts and the terms screen. The Presenter loads data, keeps a StoreDetailsContainer
 * across pause and saved state, and validates the store name and phone number. The listener
 * receives submitted or saved container data.
 */
package com.mivavio.sellers.views.onboarding.store_details

import android.os.Bundle

import com.mivavio.sellers.orders.orders_overview.BasePresenter
import com.mivavio.sellers.orders.orders_overview.BaseView
import com.mivavio.sellers.views.onboarding.store_details.models.StoreDetailsContainer
import com.mivavio.sellers.views.onboarding.store_details.models.StoreDetailsViewModelData

interface StoreDetailContract {

    interface View : BaseView {

        fun showDataInView(storeDetailsViewModelData: StoreDetailsViewModelData)

        fun showErrorWithRetry(error: Throwable)

        fun showProgress()

        fun showLoader()

        fun hideLoader()

        fun showToast(message: String)

        fun showTermsAndConditionScreen()
    }

    interface Presenter : BasePresenter<View> {

        fun loadData()

        fun onCreate(bundle: Bundle)

        /**
         * The given container is written into the bundle; onCreate or restoreInstanceState reads
         * it back later.
         */
        fun onSaveInstanceState(bundle: Bundle, storeDetailsContainer: StoreDetailsContainer)

        fun restoreInstanceState(savedInstanceState: Bundle)

        fun getStoreDetailContainer():StoreDetailsContainer?

        fun checkIfStoreFrontNameUnique(storeFrontName: String, storePhoneNumber: String)

        /**
         * The presenter keeps this container, which may be null, and getStoreDetailContainer later
         * returns it.
         */
        fun onPause(storeDetailsContainer: StoreDetailsContainer?)

    }

    interface StoreDetailListener {
        fun onStoreDetailSubmit(storeDetailsContainer: StoreDetailsContainer?)

        fun onStoreDetailSave(storeDetailsContainer: StoreDetailsContainer)
    }
}
