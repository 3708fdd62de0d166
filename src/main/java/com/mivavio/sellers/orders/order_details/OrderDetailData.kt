/*
 * Holds the shippable unit id and statuses for one order detail screen; Serializable, so it can be
 * put into a Bundle.
 */
package com.mivavio.sellers.orders.order_details

import com.mivavio.sellers.orders.ProcessedOrderStatus
import com.mivavio.sellers.orders.models.OrderStatus

import java.io.Serializable

/**
 * Only shippableUnitId must be non-null; orderStatus must always be passed but may be null, and
 * the last two fields default to null.
 */
data class OrderDetailData(
    val shippableUnitId: String,
    val orderStatus: OrderStatus?,
    val processedOrderStatus: ProcessedOrderStatus? = null,
    val timeStamp: Long? = null
) : Serializable
