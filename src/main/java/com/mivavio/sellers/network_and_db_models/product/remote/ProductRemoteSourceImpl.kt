/*
 * Fetches updated quantities through the injected network API and delivers the results on the
 * Android main thread.
 */
package com.mivavio.sellers.network_and_db_models.product.remote

import com.mivavio.sellers.network.NetworkApiInterface
import com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.request.GetUpdatedQuantityRequest
import com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.response.GetUpdatedQuantityResponse

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class ProductRemoteSourceImpl
/**
 * The injection framework supplies the API client that this class delegates to.
 */
@Inject constructor(val networkApiInterface: NetworkApiInterface) : ProductRemoteSource {

    override fun syncQuantities(getUpdatedQuantityRequest: GetUpdatedQuantityRequest): Observable<GetUpdatedQuantityResponse> {
        // observeOn moves only the downstream emissions to the main thread; the thread the request
        // runs on is left to the API call.
        return networkApiInterface.getQuantities(getUpdatedQuantityRequest)
                .observeOn(AndroidSchedulers.mainThread())
    }
}
