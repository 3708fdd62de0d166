/*
 * Immutable summary of one shippable unit's order, exposed through BaseOrderSummarySwatch.
 */
package com.mivavio.sellers.orders.models

import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.dtos.SellerSkuDTO
import com.mivavio.sellers.orders.OrderDetailStatus
import com.mivavio.sellers.orders.enums.FulfilmentProcess

/**
 * Equality and copy() cover every field; fulfilmentProcess may be omitted, while orderDetailStatus
 * must be passed even when null.
 */
data class OrderSummarySwatch(
        override val shippableUnitId: String,
        override val status: OrderStatus,
        override val timestamp: Long,
        override val totalOrderQuantity: Int,
        override val sellerSkuDTO: SellerSkuDTO,
        override val orderDetailStatus: OrderDetailStatus?,
        override val fulfilmentProcess: FulfilmentProcess? = null
) : BaseOrderSummarySwatch
