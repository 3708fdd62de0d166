/*
 * Carries the message and cause for unknown status names before reporting.
 */
package com.mivavio.sellers.orders

class OrderDetailStatusException(errorMsg: String, error: Throwable? = null) :
    Exception(errorMsg, error)
