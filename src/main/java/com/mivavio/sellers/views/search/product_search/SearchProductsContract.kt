/*
 * Pairs a product search view, which shows or updates results for a query, with a presenter that
 * loads, searches, and saves and restores state through a Bundle.
 */
package com.mivavio.sellers.views.search.product_search

import android.os.Bundle

import com.mivavio.sellers.orders.orders_overview.BasePresenter
import com.mivavio.sellers.orders.orders_overview.BaseView

class SearchProductsContract {

    interface View : BaseView {
        fun showSearchedProducts(query: String)

        fun updateSearchedProducts(searchQuery: String)
    }

    interface Presenter : BasePresenter<View> {
        fun loadProducts()

        fun saveInstanceState(outState: Bundle)

        fun onViewRestored(savedInstanceState: Bundle?)

        fun getSearchResult(query: String)
    }

}
