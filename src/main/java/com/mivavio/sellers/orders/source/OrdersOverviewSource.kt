/*
 * Contract for a serializable store of order summaries by status, answering per-status lookups, an
 * emptiness check and a grand total.
 */
package com.mivavio.sellers.orders.source

import com.mivavio.sellers.orders.ProcessedOrderStatus
import com.mivavio.sellers.orders.models.OrderStatus

import java.io.Serializable

interface OrdersOverviewSource : Serializable {
    fun isEmpty(): Boolean
    fun byOrderStatus(orderStatus: OrderStatus, processedOrderStatus: ProcessedOrderStatus?): OrderOverviewSourceByStatus
    fun totalOrders(): Int
}
