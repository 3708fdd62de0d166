/*
 * Declares the order operations the seller screens rely on: paged overview listing and search,
 * full order listing, per-shippable-unit detail and invoice lookups, a refresh of SKU quantities,
 * the status changes confirm, ready for dispatch, cancel and mark delivered, and a
 * proof-of-delivery download. Every method returns an RxJava stream, so no work starts until a
 * caller subscribes. All methods return an Observable except markOrderAsDelivered, which returns a
 * Single carrying the raw response body.
 */
package com.mivavio.sellers.repository.order

import com.mivavio.sellers.api.models.ShippableUnitDetailResponse
import com.mivavio.sellers.api.models.ShippableUnitOrderInvoiceResponse
import com.mivavio.sellers.domain_objects_module.data_classes.order.SellerSkuQuantityUpdateResponse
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

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

interface OrderRepository {

  fun getOrderOverviewListing(orderOverviewListingRequest: OrderOverviewListingRequest): Observable<OrderOverviewListingResponse>

  /**
   * Search yields the same response type as the overview listing, so one rendering path can serve
   * both results.
   */
  fun searchOrderListing(searchOrderListingRequest: SearchOrderListingRequest): Observable<OrderOverviewListingResponse>

  fun getOrderListing(orderListingRequest: OrderListingRequest): Observable<OrderListingResponse>

  /**
   * Orders are addressed by shippable unit id here, not by a separate order id.
   */
  fun getOrderDetails(shippableUnitId: String): Observable<ShippableUnitDetailResponse>

  fun getOrderInvoice(shippableUnitId: String): Observable<ShippableUnitOrderInvoiceResponse>

  fun getUpdatedSellerSKUQuantities(sellerSkuIds: List<String>): Observable<SellerSkuQuantityUpdateResponse>

  fun confirmOrder(orderConfirmationRequest: OrderConfirmationRequest): Observable<OrderConfirmationResponse>

  fun readyForDispatch(readyForDispatchParams: ReadyForDispatchParams): Observable<ReadyForDispatchResponse>

  fun cancelSubOrder(orderCancelRequestParam: OrderCancelRequestParam): Observable<OrderCancelResponse>

  /**
   * The id arrives as a RequestBody beside the file part, so the caller must build both parts of
   * the multipart form. The result is an unparsed ResponseBody rather than a model.
   */
  fun markOrderAsDelivered(multipartBody: MultipartBody.Part, shippableUnitId: RequestBody): Single<ResponseBody>

  /**
   * Emits a String rather than a response model; what the string holds is decided by the
   * implementing class.
   */
  fun downloadPod(shippableUnitId: String): Observable<String>
}
