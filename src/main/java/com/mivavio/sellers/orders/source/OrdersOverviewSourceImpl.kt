/*
 * Answers order-overview queries from two read-only maps, one keyed by order status and one by
 * processed sub-status, treated as one store. Lookups pick a map by status, and the emptiness test
 * and total read both; a missing key yields an empty source, not null.
 */
package com.mivavio.sellers.orders.source

import com.mivavio.sellers.orders.ProcessedOrderStatus
import com.mivavio.sellers.orders.models.OrderStatus

class OrdersOverviewSourceImpl(
    private val orderByStatus: Map<OrderStatus, OrderOverviewSourceByStatus>,
    private val processedOrderByStatus: Map<ProcessedOrderStatus, OrderOverviewSourceByStatus>
) : OrdersOverviewSource {
    override fun byOrderStatus(
        orderStatus: OrderStatus,
        processedOrderStatus: ProcessedOrderStatus?
    ): OrderOverviewSourceByStatus =
        if (orderStatus == OrderStatus.PROCESSED) {
            // For PROCESSED a null sub-status defaults to SUB_ORDER_PROCESSED_SUCCESSFULLY, and
            // any PROCESSED entry in orderByStatus is never read here.
            processedOrderByStatus[
                    processedOrderStatus ?: ProcessedOrderStatus.SUB_ORDER_PROCESSED_SUCCESSFULLY
            ] ?: OrderOverviewSourceByStatus.emptySource()
        } else {
            orderByStatus[orderStatus] ?: OrderOverviewSourceByStatus.emptySource()
        }

    override fun isEmpty(): Boolean {
        val orderOverviewSourceByStatus =
            orderByStatus.keys.all { orderByStatus[it]?.totalSummaryCount == 0 }
        return if (orderOverviewSourceByStatus) {
            processedOrderByStatus.keys.all { processedOrderByStatus[it]?.totalSummaryCount == 0 }
        } else false
    }

    override fun totalOrders(): Int {
        // Counts 3 and 2 in the first map and 4 in the second give a total of 9.
        val totalCountInOrders =
            orderByStatus.keys.fold(0) { acc, key ->
                acc + (orderByStatus[key]?.totalSummaryCount ?: 0)
            }
        val totalCountInProcessOrders =
            processedOrderByStatus.keys.fold(0) { acc, key ->
                acc + (processedOrderByStatus[key]?.totalSummaryCount ?: 0)
            }
        return totalCountInOrders + totalCountInProcessOrders
    }
}
