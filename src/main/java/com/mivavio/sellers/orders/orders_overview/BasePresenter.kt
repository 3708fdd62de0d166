/*
 * Contract for presenters that follow lifecycle calls and receive their view.
 */
package com.mivavio.sellers.orders.orders_overview

interface BasePresenter<in T> {
    fun resume()
    fun pause()
    fun stop()
    fun destroy()
    fun setView(view: T)
}
