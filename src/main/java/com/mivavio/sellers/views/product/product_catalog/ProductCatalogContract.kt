/*
 * Declares the two-way contract between the product catalog screen and its presenter. The
 * presenter takes load, link, share and info-dialog requests. The view renders progress, catalog
 * rows, errors with retry, toasts, link and share intents, and the info dialog. Both sides declare
 * showTitleInfoDialog, one to receive the request and one to display it.
 */
package com.mivavio.sellers.views.product.product_catalog

import com.mivavio.sellers.orders.orders_overview.BasePresenter
import com.mivavio.sellers.orders.orders_overview.BaseView
import com.mivavio.sellers.views.product.product_catalog.dialog.TitleInfoDialogData
import com.mivavio.sellers.views.product.product_catalog.models.CatalogData

interface ProductCatalogContract {
    interface Presenter : BasePresenter<View> {
        fun loadData()
        fun handleProductCatalogLink(catalogLink: String)
        fun handleShareLink(catalogLink: String)
        fun showTitleInfoDialog(titleInfoDialogData: TitleInfoDialogData)
    }

    interface View : BaseView {
        fun showDataInView(catalogData: List<CatalogData>)
        fun showToast(message: String)
        fun openLinkInWebView(catalogLink: String)
        fun openSharableIntent(catalogLink: String)
        fun showTitleInfoDialog(titleInfoDialogData: TitleInfoDialogData)
        fun showProgress()
        fun showErrorWithRetry(error: Throwable)
    }
}
