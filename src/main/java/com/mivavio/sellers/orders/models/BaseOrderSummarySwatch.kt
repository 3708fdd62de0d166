/*
 * Contract for order summary entries, each exposing its timestamp, shippable unit, statuses,
 * seller SKU, total quantity and fulfilment process. It extends Serializable so that
 * implementations can be passed whole.
 */
package com.mivavio.sellers.orders.models

import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.dtos.SellerSkuDTO
import com.mivavio.sellers.orders.OrderDetailStatus
import com.mivavio.sellers.orders.enums.FulfilmentProcess

import java.io.Serializable

interface BaseOrderSummarySwatch : Serializable {
    val timestamp: Long
    val shippableUnitId: String
    /**
     * Unlike status, this value is nullable, so an implementation may have no detail status.
     */
    val orderDetailStatus: OrderDetailStatus?
    val status: OrderStatus
    val sellerSkuDTO: SellerSkuDTO
    val totalOrderQuantity: Int
    val fulfilmentProcess: FulfilmentProcess?

}
