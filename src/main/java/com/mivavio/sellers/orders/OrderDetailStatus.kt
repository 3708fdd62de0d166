/*
 * Parses order status names into enum constants, reporting unknown names to crash reporting as
 * handled errors and returning null instead of throwing. The companion also exposes the names of
 * the flagged constants for order listing requests.
 */
package com.mivavio.sellers.orders

import com.mivavio.sellers.firebase_crashlytics.CrashReportingManagerWrapper

enum class OrderDetailStatus(val isRequestParam: Boolean) {
    AWAITING_CONFIRMATION(true),
    AWAITING_SELF_SHIP(true),
    AWAITING_PICKUP_REQUEST(true),
    PICKUP_SCHEDULED(true),
    IN_TRANSIT(true),
    PROCESSED_SUCCESSFULLY(true),
    CANCELLED_BY_SELLER(true),
    CANCELLED_BY_BUYER(true);

    companion object {
        /**
         * Null input returns null without a report; matching is exact and case-sensitive.
         */
        fun fromString(status: String?): OrderDetailStatus? {
            return try {
                status?.let { OrderDetailStatus.valueOf(it) }
            } catch (e: Exception) {
                CrashReportingManagerWrapper.handledException(
                    OrderDetailStatusException("OrderDetailStatus not found for $status", e)
                )
                null
            }

        }

        val getOrderOverviewListingRequestParamList: List<String> =
            values().filter { it.isRequestParam }.map { it.toString() }
    }
}
