/*
 * Defines the contract between the orders overview screen and its presenter. The view renders an
 * OrdersOverviewSource and switches between loading, placeholder, blocking and non-blocking error
 * states. The presenter loads and refreshes orders, and it forwards show-more requests to the view
 * with the same status triple and total count.
 */
package com.mivavio.sellers.orders.orders_overview

import com.mivavio.sellers.orders.OrderDetailStatus
import com.mivavio.sellers.orders.ProcessedOrderStatus
import com.mivavio.sellers.orders.models.OrderStatus
import com.mivavio.sellers.orders.source.OrdersOverviewSource

class OrdersOverviewContract{
    interface View : BaseView {
        fun stopRefreshUI()
        /**
         * Gets the order status, the optional processed and detail sub-statuses, and the total
         * count of orders for that status.
         */
        fun showMoreOrders(
            orderStatus: OrderStatus,
            processedOrderStatus: ProcessedOrderStatus?,
            orderDetailStatus: OrderDetailStatus?,
            totalOrdersCount: Int)
        fun showErrorWithRetry(message: String)
        fun showNonBlockingErrorWithRetry(errorMessage: String)
        fun renderOrders(ordersOverviewSource: OrdersOverviewSource)
        fun showPlaceholder()
        fun showLoading()
    }

    companion object {
        const val MAX_NUM_ORDER_STATUS_ROWS = 3
    }

    interface Presenter : BasePresenter<View> {
        fun loadOrders()
        fun refreshOrders()
        /**
         * Has the same parameters as the view's showMoreOrders.
         */
        fun showMoreOrders(
            orderStatus: OrderStatus,
            processedOrderStatus: ProcessedOrderStatus?,
            orderDetailStatus: OrderDetailStatus?,
            totalOrdersCount: Int
        )
    }
}
