/*
 * Pairs the view and presenter interfaces of an order detail screen. The presenter takes user
 * actions and lifecycle calls, and answers through View methods that show the order, progress,
 * errors and follow-on screens.
 */
package com.mivavio.sellers.orders.order_details

import android.net.Uri
import android.os.Bundle

import com.mivavio.sellers.orders.ProcessedOrderStatus
import com.mivavio.sellers.orders.enums.FulfilmentProcess
import com.mivavio.sellers.orders.models.Order
import com.mivavio.sellers.orders.models.OrderStatus
import com.mivavio.sellers.orders.models.SellerSKUSwatch
import com.mivavio.sellers.orders.orders_overview.BasePresenter
import com.mivavio.sellers.orders.orders_overview.BaseView

import java.net.URISyntaxException

class OrderDetailContract {

    /**
     * Display calls the presenter makes; several take a shippable unit id and an OrderStatus so
     * the next screen knows which unit it shows.
     */
    interface View : BaseView {
        fun showLoader()

        fun showOrderInView(order: Order)

        fun showOrderDeclineDialog(order: Order)

        fun showInvoiceView(shippableUnitId: String)

        fun showOrderConfirmedView(shippableUnitId: String, orderStatus: OrderStatus)

        fun showReadyForDispatchView(shippableUnitId: String, orderStatus: OrderStatus)

        fun showDeliveredOrderView(shippableUnitId: String)

        fun showProductDetail(productId: String)

        fun showToastMessage(errorMessage: String?)

        fun showErrorWithRetry(error: Throwable)

        fun showProgressDialog()

        fun removeProgressDialog()

        fun uploadCompleted(shippableUnitId: String, orderStatus: OrderStatus)

        fun notifyDownload(filePath: String)
    }

    interface Presenter : BasePresenter<View> {
        fun loadData()

        fun showInvoice()

        /**
         * Both take an Android Bundle, so presenter state can be written into one and read back
         * out of it.
         */
        fun restoreInstance(savedInstanceState: Bundle)

        fun saveInstanceState(outState: Bundle)

        fun cancelOrder(order: Order)

        fun confirmOrder(
            order: Order,
            fulfilmentProcess: FulfilmentProcess,
            displayMessage: String
        )

        fun readyForDispatch(orderStatus: OrderStatus)

        fun showProductDetail(orderItem: SellerSKUSwatch)

        fun getProcessedOrderStatus(): ProcessedOrderStatus?

        fun getScreenTitle(): String?

        @Throws(URISyntaxException::class)
        fun onDocumentSelected(uri: Uri)

        fun downloadPod()

        fun onCreate(bundle: Bundle)

        fun getOrderDeliveredTime(): String?
    }
}
