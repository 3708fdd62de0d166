/*
 * Callback for a quantity update: gets a T on success, or a nullable message resource id on
 * failure.
 */
package com.mivavio.sellers.views.product.util

interface QuantityUpdateListener<T> {
    fun onQuantityUpdateSuccess(fragment: T)
    fun onQuantityUpdateFailure(messageRes: Int?)
}
