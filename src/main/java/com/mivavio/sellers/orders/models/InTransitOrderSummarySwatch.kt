/*
 * Represents an order summary in the in-transit state. It fills every field of the
 * BaseOrderSummarySwatch contract and adds a nullable InTransitOrderStatus.
 */
package com.mivavio.sellers.orders.models

import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.dtos.SellerSkuDTO
import com.mivavio.sellers.orders.OrderDetailStatus
import com.mivavio.sellers.orders.enums.FulfilmentProcess
import com.mivavio.sellers.orders.enums.InTransitOrderStatus

/**
 * Only fulfilmentProcess has a default, so callers must pass inTransitOrderStatus explicitly, even
 * when it is null.
 */
data class InTransitOrderSummarySwatch(
    override val shippableUnitId: String,
    override val status: OrderStatus,
    override val timestamp: Long,
    override val totalOrderQuantity: Int,
    override val sellerSkuDTO: SellerSkuDTO,
    override val orderDetailStatus: OrderDetailStatus?,
    override val fulfilmentProcess: FulfilmentProcess? = null,
    val inTransitOrderStatus: InTransitOrderStatus?
) : BaseOrderSummarySwatch
