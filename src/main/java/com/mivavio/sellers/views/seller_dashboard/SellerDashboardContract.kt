/*
 * Defines the seller dashboard's view and presenter interfaces, plus constants they share. The
 * view renders state objects and can show a transition dialog. Through DashboardDataListener, the
 * view also carries the loaded flag that the presenter reads to choose between cached and fresh
 * data. The presenter loads data and can be made to refresh.
 */
package com.mivavio.sellers.views.seller_dashboard

import android.os.Bundle

import com.mivavio.sellers.orders.orders_overview.BasePresenter
import com.mivavio.sellers.orders.orders_overview.BaseView
import com.mivavio.sellers.views.dashboard.view_state.DashboardViewState
import com.mivavio.sellers.views.product.listeners.AddQuantityClickListener

class SellerDashboardContract {

    interface View : BaseView, AddQuantityClickListener, DashboardDataListener {
        fun render(dashboardViewState: DashboardViewState)
        fun showB2CToB2BTransitionDialog(contentPageId: String, region: String?)
    }

    interface Presenter : BasePresenter<View> {
        fun loadData(refresh: Boolean = false)
        fun restoreState(savedInstanceState: Bundle)
    }

    companion object {
        const val TAG = "SellerDashboardFragment"
        const val KEY_ON_BOARDING_DATA = "KEY_ON_BOARDING_DATA"
        /**
         * Passed as the count argument of the top-selling products request in the presenter.
         */
        const val TOP_SELLING_PRODUCT_COUNT = 3
        const val REQUEST_ON_BOARDING = 1
    }
}
