/*
 * Lists how an order is fulfilled, each value carrying a string resource id for display.
 */
package com.mivavio.sellers.orders.enums

import com.mivavio.sellers.R
import com.mivavio.sellers.firebase_crashlytics.CrashReportingManagerWrapper

enum class FulfilmentProcess(val fulfilmentProcessDisplay:Int) {
    MARKETPLACE_FULFILLED(R.string.mivavio_3pl),
    SELLER_SELF_SHIP(R.string.self_ship);

    companion object {
        /**
         * Matches the enum name ignoring case, so "seller_self_ship" gives SELLER_SELF_SHIP.
         */
        fun fromString(value:String):FulfilmentProcess? {
            return values().firstOrNull {
                it.toString().equals(value,true)
            } ?:run {
                // An unknown string is reported as a handled exception and null is returned, so
                // callers must handle null.
                CrashReportingManagerWrapper.handledException(FulfilmentProcessException(value))
                return null
            }
        }
    }
}
