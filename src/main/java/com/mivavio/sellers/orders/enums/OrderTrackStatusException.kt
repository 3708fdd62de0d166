/*
 * Reported by OrderTrackStatus.fromString for an unknown status string.
 */
package com.mivavio.sellers.orders.enums

class OrderTrackStatusException(status: String) : Exception("$status not found in OrderTrackStatus")
