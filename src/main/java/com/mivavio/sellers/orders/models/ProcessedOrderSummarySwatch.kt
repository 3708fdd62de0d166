/*
 * Immutable order summary that also carries a non-null processedOrderStatus, so it satisfies both
 * BaseOrderSummarySwatch and HasProcessedOrderStatus.
 */
package com.mivavio.sellers.orders.models

import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.dtos.SellerSkuDTO
import com.mivavio.sellers.orders.OrderDetailStatus
import com.mivavio.sellers.orders.ProcessedOrderStatus
import com.mivavio.sellers.orders.enums.FulfilmentProcess

/**
 * Same fields as OrderSummarySwatch plus processedOrderStatus; equality and copy() cover all
 * eight, and only fulfilmentProcess has a default.
 */
data class ProcessedOrderSummarySwatch(
        override val shippableUnitId: String,
        override val status: OrderStatus,
        override val timestamp: Long,
        override val totalOrderQuantity: Int,
        override val sellerSkuDTO: SellerSkuDTO,
        override val processedOrderStatus: ProcessedOrderStatus,
        override val orderDetailStatus: OrderDetailStatus?,
        override val fulfilmentProcess: FulfilmentProcess? = null
) : BaseOrderSummarySwatch, HasProcessedOrderStatus
