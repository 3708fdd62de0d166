/*
 * Implements OrderRepository by forwarding each call to NetworkApiInterface and, for all but
 * downloadPod, moving delivery of results onto the Android main thread so subscribers can update
 * UI directly. Only two methods add work beyond forwarding. cancelSubOrder hands the response's
 * notifications to ProductNotificationService before passing the response on unchanged.
 * downloadPod writes the fetched body to the device through FileDownloadUtil. No state is kept
 * between calls, and the injected context is used only by downloadPod. Which thread the request
 * itself runs on is not set here and depends on NetworkApiInterface or the caller's subscribeOn.
 */
package com.mivavio.sellers.repository.order

import android.content.Context

import com.mivavio.sellers.api.models.ShippableUnitDetailResponse
import com.mivavio.sellers.api.models.ShippableUnitOrderInvoiceResponse
import com.mivavio.sellers.domain_objects_module.data_classes.order.SellerSkuQuantityUpdateResponse
import com.mivavio.sellers.network.NetworkApiInterface
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.request.OrderCancelRequestParam
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.request.OrderConfirmationRequest
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.request.OrderListingRequest
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.request.OrderOverviewListingRequest
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.request.ReadyForDispatchParams
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.request.SearchOrderListingRequest
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.response.OrderCancelResponse
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.response.OrderConfirmationResponse
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.response.OrderListingResponse
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.response.OrderOverviewListingResponse
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.response.ReadyForDispatchResponse
import com.mivavio.sellers.notifications.ProductNotificationService
import com.mivavio.sellers.utils.file_download.FileDownloadUtil

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

class OrderRepositoryImpl @Inject constructor(
  val context: Context,
  val networkApiInterface: NetworkApiInterface,
  private val productNotificationService: ProductNotificationService
) : OrderRepository {
  override fun getOrderOverviewListing(orderOverviewListingRequest: OrderOverviewListingRequest): Observable<OrderOverviewListingResponse> {
    return networkApiInterface.getOrderOverviewListing(orderOverviewListingRequest)
      .withObserveOn()
  }

  override fun searchOrderListing(searchOrderListingRequest: SearchOrderListingRequest): Observable<OrderOverviewListingResponse> {
    return networkApiInterface.getSearchOrderListing(searchOrderListingRequest)
      .withObserveOn()
  }

  override fun getOrderListing(orderListingRequest: OrderListingRequest): Observable<OrderListingResponse> {
    return networkApiInterface.getOrderListing(orderListingRequest)
      .withObserveOn()
  }

  override fun getOrderDetails(shippableUnitId: String): Observable<ShippableUnitDetailResponse> {
    return networkApiInterface.getShippableUnitDetails(shippableUnitId)
      .withObserveOn()
  }

  /**
   * The whole id list goes out in one request; an empty list is forwarded as is.
   */
  override fun getUpdatedSellerSKUQuantities(sellerSkuIds: List<String>): Observable<SellerSkuQuantityUpdateResponse> {
    return networkApiInterface.getUpdatedQuantities(sellerSkuIds)
      .withObserveOn()
  }

  override fun confirmOrder(orderConfirmationRequest: OrderConfirmationRequest): Observable<OrderConfirmationResponse> {
    return networkApiInterface.confirmOrder(orderConfirmationRequest)
      .withObserveOn()
  }

  override fun readyForDispatch(readyForDispatchParams: ReadyForDispatchParams): Observable<ReadyForDispatchResponse> {
    return networkApiInterface.readyForDispatch(readyForDispatchParams)
      .withObserveOn()
  }

  override fun cancelSubOrder(orderCancelRequestParam: OrderCancelRequestParam): Observable<OrderCancelResponse> {
    // observeOn comes before map, so the notification handling below runs on the main thread once
    // for each emitted response.
    return networkApiInterface.cancelSubOrder(orderCancelRequestParam)
      .withObserveOn()
      .map {
        val notifications = it.notifications
        // If processNotifications throws, map turns that into onError, and the subscriber sees a
        // failure even though the cancel request succeeded.
        productNotificationService.processNotifications(notifications)
        // Returning the same response keeps the stream typed as OrderCancelResponse, so this map
        // acts only as a side-effect hook.
        it
      }
  }

  override fun getOrderInvoice(shippableUnitId: String): Observable<ShippableUnitOrderInvoiceResponse> {
    return networkApiInterface.getShippableUnitOrderInvoice(shippableUnitId)
      .withObserveOn()
  }

  override fun markOrderAsDelivered(
    multipartBody: MultipartBody.Part,
    shippableUnitId: RequestBody
  ): Single<ResponseBody> {
    // withObserveOn is defined only for Observable, so the main-thread switch for this Single is
    // applied directly.
    return networkApiInterface.markOrderAsDelivered(multipartBody, shippableUnitId)
      .observeOn(AndroidSchedulers.mainThread())
  }

  override fun downloadPod(shippableUnitId: String): Observable<String> {
    // There is no observeOn in this chain, so both the map and the subscriber run on whichever
    // thread the network observable emits on.
    return networkApiInterface.downloadPod(shippableUnitId)
      .map {
        // The value this call returns becomes the String emitted to the subscriber. The shippable
        // unit id is passed along with the context and the downloaded value.
        FileDownloadUtil.downloadFileToDevice(context, it, shippableUnitId)
      }
  }

  /**
   * This extension is shared by the Observable-returning methods. It changes only the thread on
   * which downstream operators and subscribers run, not where the upstream request executes. For
   * example, the map in cancelSubOrder runs on the main thread because it is placed after this
   * call.
   */
  private fun <R> Observable<R>.withObserveOn(): Observable<R> {
    return this.observeOn(AndroidSchedulers.mainThread())
  }
}
