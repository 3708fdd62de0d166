/*
 * Maps any throwable to an ErrorModel for display. Connection failures, meaning a
 * RetrofitException of kind NETWORK or any IOException, get the network error string and
 * NO_CONNECTION status. Everything else gets NOT_DEFINED.
 */
package com.mivavio.sellers.exceptions.view

import com.mivavio.sellers.R
import com.mivavio.sellers.domain.model.response.ErrorModel
import com.mivavio.sellers.domain.model.response.ErrorStatus
import com.mivavio.sellers.network.exception.RetrofitException

import java.io.IOException

object ErrorMessageFactory {

    @JvmStatic
    fun create(throwable: Throwable): ErrorModel {

        var model: ErrorModel

        // RetrofitException is tested before IOException, so only its kind decides its model.
        if (throwable is RetrofitException) {
            when (throwable.kind) {
                RetrofitException.Kind.NETWORK -> model = ErrorModel(R.string.network_error_message, null, ErrorStatus.NO_CONNECTION)
                else -> model = ErrorModel(ErrorStatus.NOT_DEFINED)
            }
        } else if (throwable is IOException) {
            model = ErrorModel(R.string.network_error_message, null, ErrorStatus.NO_CONNECTION)
        } else {
            model = ErrorModel(ErrorStatus.NOT_DEFINED)
        }

        return model
    }
}
