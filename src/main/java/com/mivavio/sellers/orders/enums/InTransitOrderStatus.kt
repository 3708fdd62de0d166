/*
 * States an order can be in while in transit.
 */
package com.mivavio.sellers.orders.enums

import com.mivavio.sellers.firebase_crashlytics.CrashReportingManagerWrapper

enum class InTransitOrderStatus {
    IN_TRANSIT,
    SELLER_MARKED_AS_DELIVERED,
    PENDING_POD_UPLOAD,
    PENDING_POD_APPROVAL,
    POD_REJECTED;

    companion object {

        /**
         * Matches the enum name ignoring case; a miss is reported as a handled exception through
         * CrashReportingManagerWrapper and yields null.
         */
        fun fromString(value: String): InTransitOrderStatus? {
            return values().firstOrNull {
                it.toString().equals(value, true)
            }?: run{
                CrashReportingManagerWrapper.handledException(InTransitOrderStatusException(value))
                return null
            }
        }
    }
}
