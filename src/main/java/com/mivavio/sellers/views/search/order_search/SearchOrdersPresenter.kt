/*
 * Drives an order search screen: a non-empty query shows loading and subscribes to a repository
 * search. A valid, non-empty response is turned into an orders source, cached with its query and
 * rendered. Invalid or empty responses show a placeholder, and errors show a message with retry. A
 * blank query replays the cached query and source instead. The cache survives recreation through
 * saveInstanceState and onViewRestored. setView must come before loads for results to reach a
 * view, and stop clears pending subscriptions.
 */
package com.mivavio.sellers.views.search.order_search

import android.os.Bundle
import android.util.Log

import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.exceptions.view.ErrorMessageFactory
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.request.SearchOrderListingRequest
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.response.Status
import com.mivavio.sellers.orders.OrderDetailStatus
import com.mivavio.sellers.orders.ProcessedOrderStatus
import com.mivavio.sellers.orders.models.OrderStatus
import com.mivavio.sellers.orders.source.OrdersOverviewSource
import com.mivavio.sellers.repository.order.OrderRepository
import com.mivavio.sellers.repository.order.transformer.OrderListingTransformer
import com.mivavio.sellers.repository.utils.bothNonNull
import com.mivavio.sellers.utils.StringUtils

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

@PerActivity
class SearchOrdersPresenter @Inject constructor(
    private val orderRepository: OrderRepository
) : SearchOrdersContract.Presenter {

    /**
     * Nullable so that results arriving after destroy are dropped by the safe calls.
     */
    var ordersOverviewView: SearchOrdersContract.View? = null

    private var orderOverviewSource: OrdersOverviewSource? = null

    /**
     * Paired with orderOverviewSource as the cache that a blank query replays; both must be
     * non-null for the replay to happen.
     */
    private var searchQuery: String? = null

    var compositeDisposable = CompositeDisposable()

    override fun destroy() {
        ordersOverviewView = null
    }

    override fun stop() {
        // clear disposes the current subscriptions but keeps the container usable, so later loads
        // can still add to it.
        compositeDisposable.clear()
    }

    override fun setView(view: SearchOrdersContract.View) {
        ordersOverviewView = view
    }

    override fun loadOrders(query: String?) {
        if (StringUtils.isNotEmpty(query)) {
            showLoading()
            // The non-empty check above is what makes the !! hold.
            orderObservable(query!!)
        } else {
            // No new query: re-show the last results if both query and data are kept
            val data = bothNonNull(searchQuery, orderOverviewSource) ?: return
            ordersOverviewView?.updateView(data.first, data.second)
        }
    }

    private fun orderObservable(searchQuery: String) {
        val disposable = orderRepository
            .searchOrderListing(
                SearchOrderListingRequest(
                    OrderDetailStatus.getOrderOverviewListingRequestParamList,
                    emptyList(), searchQuery
                )
            )
                .subscribe(
                        { response ->
                            if (Status.isValidResponse(response.status) && !response.result.isEmpty()) {
                                val source = OrderListingTransformer.jsonToObject(response.result)
                                // The cache is written only here, so failed or empty searches
                                // leave the previous query and results in place for the
                                // blank-query replay.
                                this.searchQuery = searchQuery
                                orderOverviewSource = source

                                // The transformer can still yield an empty source, which
                                // showOrdersInView turns into the placeholder.
                                showOrdersInView(source)

                            } else {
                                showPlaceHolder()
                            }
                        },
                        {
                            it.message?.let {
                                Log.e(TAG, it)
                            }
                            // An error whose message is null is not logged but still reaches the
                            // view.
                            showErrorWithRetry(it)
                        },
                        {})
        compositeDisposable.add(disposable)
    }

    private fun showPlaceHolder() {

        ordersOverviewView?.showPlaceholder()
    }

    private fun showOrdersInView(ordersOverviewSource: OrdersOverviewSource) {
        if (ordersOverviewSource.isEmpty())
            ordersOverviewView?.showPlaceholder()
        else
            ordersOverviewView?.renderOrders(ordersOverviewSource)
    }

    override fun resume() {
    }

    override fun pause() {
    }

    private fun showLoading() {
        ordersOverviewView?.showLoading()
    }

    private fun showErrorWithRetry(exception: Throwable) {
        // Without an attached view there is no context to resolve the string resource, so the
        // error is silently dropped.
        val context = ordersOverviewView?.context() ?: return
        val errorMessage =
            context.getString(ErrorMessageFactory.create(exception).message)

        ordersOverviewView?.showErrorWithRetry(errorMessage)
    }

    override fun showMoreOrders(
        orderStatus: OrderStatus,
        processedOrderStatus: ProcessedOrderStatus?,
        orderDetailStatus: OrderDetailStatus?,
        totalOrdersCount: Int
    ) {
        ordersOverviewView?.showMoreOrders(
            orderStatus,
            processedOrderStatus,
            orderDetailStatus,
            totalOrdersCount
        )
    }

    override fun saveInstanceState(outState: Bundle) {
        // Either value may be null and is stored as such; onViewRestored reads both back under the
        // same keys.
        outState.putSerializable(KEY_DATA, orderOverviewSource)
        outState.putSerializable(KEY_SEARCH_QUERY, searchQuery)
    }

    override fun onViewRestored(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // The safe cast leaves the source null if the stored value is missing or of another
            // type.
            orderOverviewSource = savedInstanceState.getSerializable(KEY_DATA) as? OrdersOverviewSource
            searchQuery = savedInstanceState.getString(KEY_SEARCH_QUERY)
        }
    }

    companion object {
        const val TAG = "OrdersOverviewPresenter"

        const val KEY_DATA = "KEY_DATA"
        const val KEY_SEARCH_QUERY = "KEY_SEARCH_QUERY"

    }

}
