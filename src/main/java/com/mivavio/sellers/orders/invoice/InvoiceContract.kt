/*
 * Pairs the invoice screen with its presenter: the presenter loads an invoice for a shippable unit
 * id and answers through the view's loading, error or invoice methods.
 */
package com.mivavio.sellers.orders.invoice

import com.mivavio.sellers.api.models.ShippableUnitOrderInvoiceResponse
import com.mivavio.sellers.orders.orders_overview.BasePresenter
import com.mivavio.sellers.orders.orders_overview.BaseView

interface InvoiceContract {
    interface View : BaseView {
        fun showInvoiceInView(invoiceResponse: ShippableUnitOrderInvoiceResponse)
        fun showLoadingView()
        fun showErrorView()
    }

    interface Presenter : BasePresenter<View> {
        fun loadInvoiceData(shippableUnitId: String)
    }
}
