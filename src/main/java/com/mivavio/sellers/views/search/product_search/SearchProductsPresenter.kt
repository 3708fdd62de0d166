/*
 * Keeps the current search query across fragment recreation and passes it to the view.
 * getSearchResult stores the query and asks the view to show it. saveInstanceState and
 * onViewRestored move it through the Bundle, and loadProducts replays it through
 * updateSearchedProducts. The view is set by setView and cleared by destroy, so callbacks made
 * after destroy do nothing.
 */
package com.mivavio.sellers.views.search.product_search

import android.os.Bundle

import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.utils.StringUtils

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

@PerActivity
class SearchProductsPresenter @Inject constructor() : SearchProductsContract.Presenter {
    var productView: SearchProductsContract.View? = null
    private var searchQuery: String? = null
    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun destroy() {
        this.productView = null
    }

    override fun stop() {
        compositeDisposable.clear()
    }

    override fun resume() {

    }

    override fun pause() {

    }

    override fun setView(view: SearchProductsContract.View) {
        this.productView = view
    }

    override fun saveInstanceState(outState: Bundle) {
        outState.putSerializable(KEY_SEARCH_QUERY, searchQuery)

    }

    override fun onViewRestored(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            searchQuery = it.getString(KEY_SEARCH_QUERY)
        }
    }

    override fun getSearchResult(query: String) {
        searchQuery = query
        productView?.showSearchedProducts(query)
    }

    override fun loadProducts() {
        // A null or empty stored query shows nothing.
        searchQuery?.let {
            if(StringUtils.isNotEmpty(it)){
                productView?.updateSearchedProducts(it)
            }
        }
    }

    companion object {
        const val TAG = "SearchProductsPresenter"
        const val KEY_SEARCH_QUERY = "KEY_SEARCH_QUERY"
    }
}
