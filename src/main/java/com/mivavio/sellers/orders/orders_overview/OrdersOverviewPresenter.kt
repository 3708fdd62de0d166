/*
 * Loads the seller's order overview listing from the repository and drives an
 * OrdersOverviewContract.View with the result. loadOrders shows a loader and fetches with
 * full-screen errors, while refreshOrders sets isRefreshing and fetches with non-blocking errors.
 * Each response ends in rendered orders, a placeholder or an error with retry.
 * checkAndStopRefreshUI may run more than once per fetch; only the first call after a refresh
 * stops the refresh UI, because it clears the flag. Subscriptions go into compositeDisposable,
 * which stop clears, and destroy drops the view, so every view call is null-safe.
 */
package com.mivavio.sellers.orders.orders_overview

import android.util.Log

import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.exceptions.view.ErrorMessageFactory
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.request.OrderOverviewListingRequest
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.response.Status
import com.mivavio.sellers.orders.OrderDetailStatus
import com.mivavio.sellers.orders.ProcessedOrderStatus
import com.mivavio.sellers.orders.models.OrderStatus
import com.mivavio.sellers.orders.source.OrdersOverviewSource
import com.mivavio.sellers.repository.order.OrderRepository
import com.mivavio.sellers.repository.order.transformer.OrderListingTransformer

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

@PerActivity
class OrdersOverviewPresenter @Inject constructor(
    val orderRepository: OrderRepository
): OrdersOverviewContract.Presenter {

    /**
     * Null before setView and after destroy; in those cases results still arrive but are not
     * shown.
     */
    var ordersOverviewView: OrdersOverviewContract.View? = null
    /**
     * clear, not dispose, is used in stop, so the same container still accepts later subscriptions
     * after the screen restarts.
     */
    var compositeDisposable = CompositeDisposable()
    /**
     * Set only by refreshOrders and reset by checkAndStopRefreshUI, so stopRefreshUI is sent at
     * most once per refresh.
     */
    private var isRefreshing: Boolean = false


    override fun refreshOrders() {
        // Must be set before the fetch starts so that any terminal path sees it and stops the
        // refresh UI.
        isRefreshing = true
        orderObservable(false)
    }

    override fun destroy() {
        ordersOverviewView = null
    }

    override fun pause() {
    }

    override fun resume() {
    }

    override fun stop() {
        compositeDisposable.clear()
    }

    override fun setView(view: OrdersOverviewContract.View) {
        ordersOverviewView = view
    }

    override fun loadOrders() {
        showLoading()
        orderObservable()
    }

    /**
     * The blocking flag only picks which error UI is used: true for the initial load, false for
     * pull-to-refresh.
     */
    private fun orderObservable(blocking : Boolean = true) {
        // Only paginated sections are requested, taken from OrderDetailStatus; the non-paginated
        // list is left empty.
        val request = OrderOverviewListingRequest(
            paginatedSections = OrderDetailStatus.getOrderOverviewListingRequestParamList,
            nonPaginatedSections = listOf())
        val disposable: Disposable =
            orderRepository.getOrderOverviewListing(request)
                .doOnTerminate {
                    checkAndStopRefreshUI()
                }.subscribe(
                { result ->
                    if (Status.isValidResponse(
                            result.status
                        ) && !result.result.isEmpty()
                    ) {
                        val  ordersOverviewSource = OrderListingTransformer.jsonToObject(result.result)
                        showOrdersInView(ordersOverviewSource)
                    } else if (Status.isValidResponse(result.status)) {
                        ordersOverviewView?.showPlaceholder()
                        checkAndStopRefreshUI()
                    } else {
                        // An invalid status is turned into an exception so it goes through the
                        // same message lookup as network errors.
                        showErrorWithRetry(IllegalStateException("Invalid response status"), blocking)
                    }
                },
                { error: Throwable ->
                    error.message?.let { Log.e(TAG, it) }
                    showErrorWithRetry(error,blocking)

                },
                {}
            )

        // Tracked so stop can cancel an in-flight request before it reaches a paused view.
        compositeDisposable.add(disposable)

    }

    private fun showOrdersInView(ordersOverviewSource: OrdersOverviewSource) {
        // A transformed source with no orders also falls back to the placeholder.
        if(ordersOverviewSource.isEmpty()){
            ordersOverviewView?.showPlaceholder()
        }else{
            ordersOverviewView?.renderOrders(ordersOverviewSource)
        }
        checkAndStopRefreshUI()
    }


    private fun showLoading() {
        ordersOverviewView?.showLoading()
    }

    private fun showErrorWithRetry(exception: Throwable,blocking : Boolean) {
        ordersOverviewView?.let { view ->
            view.context()?.let {
                // ErrorMessageFactory supplies a string resource id, which is resolved here
                // against the view's context.
                var errorString =  it.getString(ErrorMessageFactory.create(exception).message)
                if(!blocking){
                    view.showNonBlockingErrorWithRetry(errorString)
                }else{
                    view.showErrorWithRetry(errorString)
                }
            }
            checkAndStopRefreshUI()
        }
    }

    private fun checkAndStopRefreshUI() {
        if(isRefreshing) {
            isRefreshing = false
            ordersOverviewView?.stopRefreshUI()
        }
    }

    override fun showMoreOrders(orderStatus: OrderStatus, processedOrderStatus: ProcessedOrderStatus?,orderDetailStatus: OrderDetailStatus?,totalOrdersCount: Int) {
        ordersOverviewView?.showMoreOrders(orderStatus,processedOrderStatus,orderDetailStatus,totalOrdersCount)
    }


    companion object {
        const val TAG = "OrdersOverviewPresenter"
    }
}
