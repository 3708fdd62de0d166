/*
 * Maps an order's status to text for the user. getDisplayString returns a localized status name
 * through the given Context. getTimeLabel returns the string resource id of the label for the
 * status time. Both branch first on OrderStatus, and use the optional ProcessedOrderStatus only
 * for PROCESSED, where a null sub-status counts as a plain processed order.
 */
package com.mivavio.sellers.database.realm.services

import android.content.Context
import com.mivavio.sellers.R
import com.mivavio.sellers.orders.ProcessedOrderStatus
import com.mivavio.sellers.orders.models.OrderStatus

object OrderService {

    fun getDisplayString(context: Context, orderStatus: OrderStatus, processedOrderStatus: ProcessedOrderStatus?): String {
        return when (orderStatus) {
            OrderStatus.PENDING_CONFIRMATION -> context.getString(R.string.awaiting_confirmation)
            OrderStatus.PENDING_SELF_SHIP -> context.getString(R.string.awaiting_self_ship)
            OrderStatus.PENDING_READY_FOR_DISPATCH -> context.getString(R.string.awaiting_ready_for_dispatch)
            OrderStatus.PENDING_PICKUP -> context.getString(R.string.orders_awaiting_pick_up)
            OrderStatus.IN_TRANSIT -> context.getString(R.string.in_transit_orders)
            // For PROCESSED, the sub-status picks the wording. Both inner when blocks list every
            // ProcessedOrderStatus constant and have no else, so adding a constant to that enum
            // breaks compilation until a branch is added.
            OrderStatus.PROCESSED -> {
                if (processedOrderStatus == null) {
                    context.getString(R.string.processed_orders)
                } else {
                    when (processedOrderStatus) {
                        ProcessedOrderStatus.SUB_ORDER_CANCELLED -> context.getString(R.string.cancelled_by_buyer)
                        ProcessedOrderStatus.REJECTED_BY_SELLER -> context.getString(R.string.cancelled_by_seller)
                        ProcessedOrderStatus.SUB_ORDER_PROCESSED_SUCCESSFULLY -> context.getString(R.string.processed_orders)
                    }
                }
            }
        }
    }

    /**
     * Returns a resource id, not text, so the caller must resolve it. Although the return type is
     * nullable, every branch here yields a non-null id.
     */
    fun getTimeLabel(orderStatus: OrderStatus, processedOrderStatus: ProcessedOrderStatus?): Int? {
        return when (orderStatus) {
            OrderStatus.PENDING_CONFIRMATION -> R.string.placed_on
            OrderStatus.PENDING_SELF_SHIP -> R.string.confirmed_on
            OrderStatus.PENDING_READY_FOR_DISPATCH -> R.string.confirmed_on
            OrderStatus.PENDING_PICKUP -> R.string.pickup_requested_on
            OrderStatus.IN_TRANSIT -> R.string.picked_up_on
            OrderStatus.PROCESSED -> {
                if (processedOrderStatus == null) {
                    R.string.processed_on
                } else {
                    when (processedOrderStatus) {
                        // Buyer cancellation and seller rejection share one cancelled label here,
                        // while getDisplayString tells them apart.
                        ProcessedOrderStatus.SUB_ORDER_CANCELLED -> R.string.cancelled_on
                        ProcessedOrderStatus.REJECTED_BY_SELLER -> R.string.cancelled_on
                        ProcessedOrderStatus.SUB_ORDER_PROCESSED_SUCCESSFULLY -> R.string.processed_on
                    }
                }
            }
        }
    }
}
