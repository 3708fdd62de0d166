/*
 * Implemented by types that expose a non-null ProcessedOrderStatus, so callers can read it without
 * knowing the concrete type.
 */
package com.mivavio.sellers.orders.models

import com.mivavio.sellers.orders.ProcessedOrderStatus

interface HasProcessedOrderStatus {
    val processedOrderStatus: ProcessedOrderStatus
}
