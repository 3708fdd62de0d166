/*
 * Defines the view and presenter for order search. The presenter loads orders for a query and
 * moves the view through loading, placeholder, error and rendered states; it also saves its state
 * to a bundle and restores it later.
 */
package com.mivavio.sellers.views.search.order_search

import android.os.Bundle
import com.mivavio.sellers.orders.OrderDetailStatus
import com.mivavio.sellers.orders.ProcessedOrderStatus
import com.mivavio.sellers.orders.models.OrderStatus
import com.mivavio.sellers.orders.orders_overview.BasePresenter
import com.mivavio.sellers.orders.orders_overview.BaseView
import com.mivavio.sellers.orders.source.OrdersOverviewSource

class SearchOrdersContract {
    companion object {
        /**
         * Caps the rows shown in each status section: with 7 summaries the fragment shows min(7,
         * 3) = 3 rows, and the footer still gets the full total.
         */
        const val MAX_NUM_ORDER_STATUS_ROWS = 3
    }

    interface View : BaseView {

        fun showLoading()
        fun showPlaceholder()

        fun showMoreOrders(orderStatus: OrderStatus, processedOrderStatus: ProcessedOrderStatus?, orderDetailStatus: OrderDetailStatus?, totalOrdersCount: Int)
        fun showErrorWithRetry(message: String)

        fun renderOrders(ordersOverviewSource: OrdersOverviewSource)
        fun updateView(searchQuery: String, ordersOverviewSource: OrdersOverviewSource)
    }

    interface Presenter : BasePresenter<View> {

        /**
         * Menu creation calls this without a query; retry and order-update events pass the field's.
         */
        fun loadOrders(query: String? = null)
        /**
         * The fragment's see-more footer calls this with the status values that section captured.
         */
        fun showMoreOrders(orderStatus: OrderStatus, processedOrderStatus: ProcessedOrderStatus?, orderDetailStatus: OrderDetailStatus?, totalOrdersCount: Int)

        /**
         * Receives null when there is no saved state, such as on first creation.
         */
        fun onViewRestored(savedInstanceState: Bundle?)
        fun saveInstanceState(outState: Bundle)
    }
}
