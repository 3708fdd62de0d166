/*
 * Defines the contract between the financial detail screen and its presenter. The presenter loads
 * data and keeps a FinancialDetailContainer across lifecycle and saved-state calls. The view shows
 * progress, a retryable error or the assembled FinancialDetailData.
 */
package com.mivavio.sellers.views.onboarding.financial_details

import android.os.Bundle

import com.mivavio.sellers.orders.orders_overview.BasePresenter
import com.mivavio.sellers.orders.orders_overview.BaseView
import com.mivavio.sellers.views.onboarding.financial_details.models.FinancialDetailData

interface FinancialDetailContract {

    interface Presenter:BasePresenter<View>{
        fun loadData()
        fun onCreate(bundle: Bundle)
        fun restoreInstanceState(savedInstanceState: Bundle)
        fun onSaveInstanceState(bundle: Bundle,financialDetailContainer: FinancialDetailContainer)
        /**
         * Nullable so the view can hand back no container; the presenter stores whatever it
         * receives.
         */
        fun onPause(updatedFinancialDetailContainer: FinancialDetailContainer?)
        fun getFinancialDetailContainer() : FinancialDetailContainer?
    }

    interface View: BaseView {
        fun showProgress()
        fun showErrorWithRetry(error: Throwable)
        fun showFinancialView(financialDetailData: FinancialDetailData)
    }
}
