/*
 * Callback that receives the single outcome of an anonymous seller id request.
 */
package com.mivavio.sellers.views.launcher

interface AnonymousSellerIdResponseListener {
    fun onAnonymousSellerIdResponse(anonymousSellerIdResponse: AnonymousSellerIdResponse)
}
