/*
 * Callback through which EditQuantityWidget reports each quantity its watcher accepts.
 */
package com.mivavio.sellers.custom_views

interface QuantityChangeListener {

    fun onQuantityChange(quantity: Int)
}
