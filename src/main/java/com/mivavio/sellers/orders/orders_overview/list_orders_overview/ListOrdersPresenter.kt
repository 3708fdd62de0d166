/*
 * Drives a paged order list screen: it restores the order status filters and total order count
 * from a Bundle, then requests pages of PAGE_SIZE orders from OrderRepository and hands the
 * transformed results to the attached view. The first page replaces the list, while loadMoreData
 * fetches further pages for endless scroll until the page number passes the page count derived
 * from totalOrdersCount. onCreate or restoreInstance must run before any load or title lookup,
 * because orderStatus is lateinit. stop cancels pending requests, and destroy detaches the view so
 * late callbacks do nothing.
 */
package com.mivavio.sellers.orders.orders_overview.list_orders_overview

import android.os.Bundle
import android.util.Log

import com.mivavio.sellers.database.realm.services.OrderService
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.request.OrderListingRequest
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.response.Status
import com.mivavio.sellers.orders.OrderDetailStatus
import com.mivavio.sellers.orders.ProcessedOrderStatus
import com.mivavio.sellers.orders.models.OrderStatus
import com.mivavio.sellers.repository.order.OrderRepository
import com.mivavio.sellers.repository.order.transformer.OrderListingTransformer
import com.mivavio.sellers.repository.utils.bothNonNull

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlin.math.ceil

class ListOrdersPresenter @Inject constructor(private val orderRepository: OrderRepository)
	: ListOrdersContract.Presenter {
	/**
	 * Holds every pending page request so stop can cancel them together; clear keeps the container
	 * usable for later loads.
	 */
	private val compositeDisposable = CompositeDisposable()
	private lateinit var orderStatus: OrderStatus
	private var processedOrderStatus: ProcessedOrderStatus? = null
	private var orderDetailStatus: OrderDetailStatus? = null
	private var listOrdersView: ListOrdersContract.View? = null
	/**
	 * 1-based page number of the most recent request; loadMoreData advances it before each fetch.
	 */
	private var pageNumber = PAGE
	private var endlessScrollComplete = false
	private var totalOrdersCount: Int = 0
	/**
	 * Set only by refreshOrders, so that the request's termination also stops the refresh
	 * indicator.
	 */
	private var isRefreshing = false

	private fun resetPageNumberAndGetOrders() {
		pageNumber = PAGE
		endlessScrollComplete = false
		getOrders(PAGE)
	}

	override fun loadData() {
		listOrdersView?.showLoader()
		resetPageNumberAndGetOrders()
	}

	override fun onCreate(bundle: Bundle) {
		restore(bundle)
	}

	private fun restore(bundle: Bundle) {
		// A missing or mistyped ORDER_STATUS entry makes this cast throw; the two nullable
		// statuses may be absent, and getInt yields 0 for a missing count.
		orderStatus = bundle.getSerializable("ORDER_STATUS") as OrderStatus
		processedOrderStatus = bundle.getSerializable("PROCESSED_ORDER_STATUS") as ProcessedOrderStatus?
		orderDetailStatus = bundle.getSerializable("ORDER_DETAIL_STATUS") as? OrderDetailStatus
		totalOrdersCount = bundle.getInt("TOTAL_ORDERS_COUNT")
	}

	override fun restoreInstance(bundle: Bundle) {
		restore(bundle)
	}

	override fun saveInstanceState(bundle: Bundle?) {
		bundle?.putSerializable("ORDER_STATUS", orderStatus)
		bundle?.putSerializable("PROCESSED_ORDER_STATUS", processedOrderStatus)
		bundle?.putSerializable("ORDER_DETAIL_STATUS", orderDetailStatus)
		bundle?.putInt("TOTAL_ORDERS_COUNT", totalOrdersCount)
	}

	override fun getScreenTitle(): String? {
		return bothNonNull(listOrdersView?.context(), orderStatus)
				?.let { (context, status) ->
					OrderService.getDisplayString(context, status, processedOrderStatus)
				}
	}

	private fun getOrders(pageNumber: Int, isLoadMore: Boolean = false) {
		// Example: 120 orders give ceil(120 / 50) = 3 pages, so page 4 ends the scroll without a
		// request; a count of 0 gives 0 pages, so even page 1 is skipped.
		if (pageNumber > ceil(totalOrdersCount.toDouble() / PAGE_SIZE)) {
			endlessScrollComplete = true
			listOrdersView?.hideEndlessLoader()
			return
		}
		val request = OrderListingRequest(orderDetailStatus.toString(), pageNumber, PAGE_SIZE)
		// doOnTerminate runs on completion or error, so a refresh spinner stops either way, but it
		// does not run when stop disposes the request first.
		val disposable = orderRepository.getOrderListing(request)
				.doOnTerminate { checkAndStopRefreshUI() }
				.subscribe({ response ->
					when {
						Status.isValidResponse(response.status) -> {
							val allOrders = OrderListingTransformer.jsonToObject(response.result, orderStatus, orderDetailStatus)

							// Load-more pages go to the endless-scroll callback; a first page or a
							// refresh goes to showDataInView.
							if (isLoadMore) {
								listOrdersView?.onEndlessScrollSuccess(allOrders)
							} else {
								listOrdersView?.showDataInView(allOrders)
							}
						}
						else -> listOrdersView?.showNonBlockingErrorWithRetry()
					}

				}, {
					// Only a non-null message is logged; in every error case the view offers a
					// retry.
					it.message?.let { message -> Log.e(TAG, message) }
					listOrdersView?.showNonBlockingErrorWithRetry()
				}, {

				})
		compositeDisposable.add(disposable)
	}

	override fun refreshOrders() {
		isRefreshing = true
		resetPageNumberAndGetOrders()
	}

	override fun endlessScrollReachedEnd(): Boolean {
		return endlessScrollComplete
	}

	override fun loadMoreData() {
		// Pre-increment advances pageNumber before the call, so the request asks for the following
		// page and the field keeps tracking it.
		getOrders(++pageNumber, true)
	}

	override fun setView(view: ListOrdersContract.View) {
		listOrdersView = view
	}

	override fun destroy() {
		// Later callbacks reach the view only through safe calls, so they become no-ops.
		listOrdersView = null
	}

	override fun stop() {
		compositeDisposable.clear()
	}

	private fun checkAndStopRefreshUI() {
		if (isRefreshing) {
			isRefreshing = false
			listOrdersView?.stopRefreshUI()
		}
	}

	override fun resume() {

	}

	override fun pause() {

	}

	companion object {
		const val TAG = "ListOrdersPresenter"
		const val PAGE_SIZE = 50
		const val PAGE = 1
	}
}
