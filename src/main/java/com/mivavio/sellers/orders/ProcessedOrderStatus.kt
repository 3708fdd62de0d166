/*
 * Lists the states of a processed sub-order and parses them from strings, so that one bad value
 * never throws.
 */
package com.mivavio.sellers.orders

import android.util.Log

import com.mivavio.sellers.firebase_crashlytics.CrashReportingManagerWrapper

enum class ProcessedOrderStatus {

    SUB_ORDER_PROCESSED_SUCCESSFULLY,
    SUB_ORDER_CANCELLED,
    REJECTED_BY_SELLER;

    companion object {
        /**
         * The input is upper-cased before matching, so "sub_order_cancelled" gives
         * SUB_ORDER_CANCELLED.
         */
        fun fromString(status: String): ProcessedOrderStatus {
            return try {
                java.lang.Enum.valueOf(ProcessedOrderStatus::class.java, status.toUpperCase())
            } catch (e: Exception) {
                Log.e("", e.message, e)
                CrashReportingManagerWrapper.handledException(
                    ProcessedOrderStatusNotFoundException(
                        "ProcessedOrderStatus not found for ${e.message}",
                        e
                    )
                )
                // An unknown value is logged and reported as a handled exception, then treated as
                // successfully processed.
                SUB_ORDER_PROCESSED_SUCCESSFULLY
            }
        }
    }
}
