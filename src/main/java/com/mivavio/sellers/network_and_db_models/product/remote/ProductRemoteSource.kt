/*
 * Declares the remote call that fetches updated product quantities as an RxJava stream.
 */
package com.mivavio.sellers.network_and_db_models.product.remote

import com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.request.GetUpdatedQuantityRequest
import com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.response.GetUpdatedQuantityResponse

import io.reactivex.Observable

interface ProductRemoteSource {

    /**
     * Emits the server's quantity response for the given request.
     */
    fun syncQuantities(getUpdatedQuantityRequest: GetUpdatedQuantityRequest): Observable<GetUpdatedQuantityResponse>
}
