/*
 * Exception reported through crash reporting when the presenter has no order.
 */
package com.mivavio.sellers.orders.order_cancel

class OrderNotFoundException(message: String) : Exception(message) {
}
