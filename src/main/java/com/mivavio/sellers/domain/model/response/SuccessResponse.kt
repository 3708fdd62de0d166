/*
 * Success branch of UseCaseResponse, carrying the produced value of type T.
 */
package com.mivavio.sellers.domain.model.response

data class SuccessResponse<T>(
        val value: T
) : UseCaseResponse<T>()
