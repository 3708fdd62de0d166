/*
 * Declares the contract between the order list screen and its presenter. The presenter takes
 * lifecycle bundles and load, refresh and paging requests. The view gets back full lists, extra
 * pages, loader and error states.
 */
package com.mivavio.sellers.orders.orders_overview.list_orders_overview

import android.os.Bundle

import com.mivavio.sellers.orders.models.BaseOrderSummarySwatch
import com.mivavio.sellers.orders.orders_overview.BasePresenter
import com.mivavio.sellers.orders.orders_overview.BaseView

class ListOrdersContract {
    interface View : BaseView {
        fun showDataInView(orderSummarySwatches: List<BaseOrderSummarySwatch>)
        fun showLoader()
        fun showNonBlockingErrorWithRetry()
        fun hideNonBlockingError()
        fun stopRefreshUI()
        fun onEndlessScrollSuccess(orderListingSource: List<BaseOrderSummarySwatch>)

        fun hideEndlessLoader()
    }

    interface Presenter : BasePresenter<View> {
        fun onCreate(arguments: Bundle)
        fun saveInstanceState(outState: Bundle?)
        fun restoreInstance(arguments: Bundle)
        fun loadData()
        /**
         * The fragment's scroll handler treats true as "no more pages" and then skips calling
         * loadMoreData.
         */
        fun endlessScrollReachedEnd(): Boolean
        fun loadMoreData()
        fun getScreenTitle(): String?
        fun refreshOrders()
    }
}
