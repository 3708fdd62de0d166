/*
 * Keeps one order, read from a Bundle, and drives the view of the order-cancel screen. onCreate or
 * restoreInstance must run before loadData, because both read the order from the "KEY_ORDER"
 * entry; without an order the view gets an error with retry. cancelOrder turns SKU deltas into
 * request items and sends the cancel request. For each cancel response it fetches fresh quantities
 * for the order's SKUs, stores a processed copy of the order, then shows the confirmed view and
 * posts an update event. Both subscriptions share one CompositeDisposable that stop clears, and
 * destroy drops the view.
 */
package com.mivavio.sellers.orders.order_cancel

import android.os.Bundle
import android.util.Log

import com.mivavio.sellers.R
import com.mivavio.sellers.api.models.UpdateQuantitiesResponse
import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.exceptions.view.ErrorMessageFactory
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.request.OrderCancelRequestParam
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.response.OrderCancelResponse
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.response.SKUQuantityDiff
import com.mivavio.sellers.domain_objects_module.data_classes.order.SellerSkuQuantityUpdateResponse
import com.mivavio.sellers.orders.models.Order
import com.mivavio.sellers.orders.models.OrderStatus
import com.mivavio.sellers.repository.order.OrderRepository
import com.mivavio.sellers.service.bus.BusProvider
import com.mivavio.sellers.service.bus.events.OrderUpdatedEvent
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager

import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

@PerActivity
class OrderCancelPresenter @Inject constructor(
        private val orderRepository: OrderRepository,
        val crashReportingManager: CrashReportingManager
) : OrderCancelContract.Presenter {

    private val TAG = "OrderCancelPresenter"
    private var view: OrderCancelContract.View? = null
    /**
     * Holds the cancel and quantity-fetch subscriptions; clear in stop disposes them, so their
     * callbacks are dropped after stop.
     */
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()

    private var order: Order? = null
    override fun setView(view: OrderCancelContract.View) {
        this.view = view
    }

    override fun loadData() {
        // Needs both a restored order and an attached view; if either is missing, a handled
        // OrderNotFoundException is reported and a retry is offered.
        if (order != null && view != null)
            view?.showDataInView(order!!)
        else
            handleOrderNotFoundError()
    }

    override fun onCreate(bundle: Bundle) {
        restore(bundle)
    }

    override fun loadUpdatedQuantitySource(appliedDeltas: List<UpdateQuantitiesResponse.AppliedSkuWareHouseDelta>?) {
        if (order != null && view != null)
            view?.showCancelConfirmedView(order!!, appliedDeltas)
        else
            handleOrderNotFoundError()
    }

    override fun resume() {
    }

    override fun pause() {
    }

    override fun restoreInstance(savedInstanceState: Bundle) {
        restore(savedInstanceState)
    }

    override fun stop() {
        compositeDisposable.clear()
    }

    override fun destroy() {
        view = null
    }

    override fun saveInstanceState(outState: Bundle) {
        // Uses the same key that restore reads, so the order survives recreation; a null order is
        // saved and restored as null.
        outState.putSerializable("KEY_ORDER", order)
    }

    override fun cancelOrder(SKUIdWithQuantityDelta: HashMap<String, Int>) {
        view?.showLoadingView()
        val skuQuantityDiffList = mutableListOf<SKUQuantityDiff>()
        // Positive deltas are sent as zero, while zero and negative ones pass through: {"A": 3,
        // "B": -2} becomes [("A", 0), ("B", -2)].
        SKUIdWithQuantityDelta.forEach { (key, value) ->
            if (value > 0)
                skuQuantityDiffList.add(SKUQuantityDiff(key, 0))
            else
                skuQuantityDiffList.add(SKUQuantityDiff(key, value))
        }
        val shippableUnitId = order?.shippableUnitId

        // Without a shippable unit id, no request is sent and only a handled exception is
        // reported; the view is not told.
        if (shippableUnitId != null) {
            val orderCancelRequestParam = OrderCancelRequestParam(shippableUnitId, skuQuantityDiffList)
            orderRepository.cancelSubOrder(orderCancelRequestParam)
                .subscribe(object : Observer<OrderCancelResponse> {
                    override fun onError(e: Throwable) {
                        // A failed cancel request ends here, so no quantity fetch or update event
                        // follows.
                        view?.showOrderCancelFailureMessage(R.string.order_cancellation_failure)
                        Log.d(TAG, "onError")
                    }

                    override fun onSubscribe(d: Disposable) {
                        compositeDisposable.add(d)
                    }

                    override fun onComplete() {
                        Log.d(TAG, "cancel completed")
                    }

                    override fun onNext(t: OrderCancelResponse) {

                        // Collects every order item's seller SKU id, duplicates included; a null
                        // order or item list gives an empty list, which is still requested.
                        val pairList = mutableListOf<String>()
                        order?.orderItems?.map { sku -> pairList.add(sku.sellerSKUId) }


                        // The fetch starts inside the cancel observer's onNext, so it runs once
                        // for each cancel response.
                        orderRepository.getUpdatedSellerSKUQuantities(pairList)
                            .subscribe(object : Observer<SellerSkuQuantityUpdateResponse> {
                                override fun onSubscribe(d: Disposable) {
                                    compositeDisposable.add(d)
                                }

                                override fun onError(e: Throwable) {
                                    view?.showOrderCancelFailureMessage(R.string.error_fetching_quantities)
                                }

                                // Runs after onNext has stored the updated order; t here is the
                                // outer cancel response, whose appliedDeltas go to the confirmed
                                // view.
                                override fun onComplete() {
                                    view?.showCancelSuccessMessage()
                                    loadUpdatedQuantitySource(t.appliedDeltas)
                                    BusProvider.getInstance().bus.post(OrderUpdatedEvent())
                                }

                                // The cancelled order is shown with the stock it leaves.
                                override fun onNext(t: SellerSkuQuantityUpdateResponse) {
                                    // If order is null it stays null, and
                                    // loadUpdatedQuantitySource then reports the order as not
                                    // found.
                                    order = order?.copy(orderStatus = OrderStatus.PROCESSED,
                                            sellerSkuQuantityAndWareHouseMap = t.sellerUpdatedQuantities)
                                }
                            })

                    }
                })
        } else {
            crashReportingManager.handledException(OrderNotFoundException("Order detail is null"))
        }
    }

    private fun handleOrderNotFoundError() {
        val throwable = OrderNotFoundException("Order detail is null")
        crashReportingManager.handledException(throwable)
        showErrorWithRetry(throwable)
    }

    private fun showErrorWithRetry(error: Throwable) {
        // Shows nothing unless a view with a context is attached; the text comes from the string
        // resource that ErrorMessageFactory picks.
        view?.context()?.let {
            val errorMessage = ErrorMessageFactory.create(error)
            view?.showErrorWithRetry(it.getString(errorMessage.message))
        }
    }

    private fun restore(savedInstanceState: Bundle) {
        val orderObj = savedInstanceState.getSerializable("KEY_ORDER")
        // A missing key or a value of another type leaves order null instead of throwing.
        order = orderObj as? Order
    }
}
