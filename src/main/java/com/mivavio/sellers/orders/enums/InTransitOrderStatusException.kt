/*
 * Reported by InTransitOrderStatus.fromString for an unknown status string.
 */
package com.mivavio.sellers.orders.enums

class InTransitOrderStatusException(status: String) : Exception("$status not found in OrderTrackStatus")
