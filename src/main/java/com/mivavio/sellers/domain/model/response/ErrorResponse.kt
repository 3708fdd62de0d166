/*
 * Failure branch of UseCaseResponse, wrapping an ErrorModel that describes the error.
 */
package com.mivavio.sellers.domain.model.response

data class ErrorResponse<T>(
        val error: ErrorModel
) : UseCaseResponse<T>()
