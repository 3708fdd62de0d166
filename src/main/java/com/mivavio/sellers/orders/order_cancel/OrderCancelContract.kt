/*
 * Defines the two sides of the order-cancel screen. The presenter receives lifecycle bundles,
 * loads the order and sends the seller's quantity changes. The view renders the order, the loading
 * state, errors with retry, the confirmed cancellation and toast messages.
 */
package com.mivavio.sellers.orders.order_cancel

import android.os.Bundle

import com.mivavio.sellers.api.models.UpdateQuantitiesResponse
import com.mivavio.sellers.orders.models.Order
import com.mivavio.sellers.orders.orders_overview.BasePresenter
import com.mivavio.sellers.orders.orders_overview.BaseView

import java.util.HashMap

interface OrderCancelContract {

    interface Presenter : BasePresenter<OrderCancelContract.View> {
        fun onCreate(bundle: Bundle)

        fun restoreInstance(savedInstanceState: Bundle)
        fun saveInstanceState(outState: Bundle)

        /**
         * Keys are seller SKU ids and values are quantity deltas, as collected by the fragment's
         * update click.
         */
        fun cancelOrder(updates: HashMap<String, Int>)

        fun loadData()
        fun loadUpdatedQuantitySource(appliedDeltas: List<UpdateQuantitiesResponse.AppliedSkuWareHouseDelta>?)

    }


    interface View : BaseView {
        fun showDataInView(order: Order)

        fun showErrorWithRetry(error: String)
        fun showCancelConfirmedView(order: Order, appliedDeltas: List<UpdateQuantitiesResponse.AppliedSkuWareHouseDelta>?)
        fun showLoadingView()
        fun showCancelSuccessMessage()
        /**
         * Takes a string resource id, which the fragment resolves with getString.
         */
        fun showOrderCancelFailureMessage(message: Int)
    }
}
