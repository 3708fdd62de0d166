/*
 * Tracking states of an order.
 */
package com.mivavio.sellers.orders.enums

import com.mivavio.sellers.firebase_crashlytics.CrashReportingManagerWrapper

enum class OrderTrackStatus {
    IN_TRANSIT,
    SELLER_MARKED_AS_DELIVERED;

    companion object {

        /**
         * Case-insensitive match on the enum name, so "in_transit" gives IN_TRANSIT; any other
         * string is reported as handled and returns null.
         */
        fun fromString(value: String): OrderTrackStatus? {
            return values().firstOrNull {
                it.toString().equals(value, true)
            }?: run{
                CrashReportingManagerWrapper.handledException(OrderTrackStatusException(value))
                return null
            }
        }
    }
}
