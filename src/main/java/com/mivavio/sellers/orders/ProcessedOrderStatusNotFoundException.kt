/*
 * An exception that wraps the cause when a processed-order status string cannot be parsed.
 */
package com.mivavio.sellers.orders

class ProcessedOrderStatusNotFoundException(errorMsg: String, error: Throwable) : Exception(errorMsg, error)
