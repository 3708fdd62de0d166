/*
 * Contract for requesting an anonymous seller id, with the result reported through a listener.
 */
package com.mivavio.sellers.views.launcher

interface AnonymousSellerService {
    fun createAnonymousSeller(listener: AnonymousSellerIdResponseListener)
}
