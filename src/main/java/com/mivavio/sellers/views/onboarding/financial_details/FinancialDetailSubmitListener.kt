/*
 * Callback receiving a FinancialDetailContainer when the financial details are saved or submitted.
 */
package com.mivavio.sellers.views.onboarding.financial_details

interface FinancialDetailSubmitListener {
    fun onFinancialDetailSave(financialDetailContainer: FinancialDetailContainer)
    fun onFinancialDetailSubmit(financialDetailContainer: FinancialDetailContainer)
}
