package com.mivavio.sellers.orders.order_details

/**
 * Carries no message or cause; only its type signals the condition.
 */
class InvalidInTransitStatusException : Exception()
