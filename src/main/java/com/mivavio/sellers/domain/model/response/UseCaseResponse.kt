/*
 * Sealed base of SuccessResponse and ErrorResponse, so a when over its subclasses can be
 * exhaustive.
 */
package com.mivavio.sellers.domain.model.response

sealed class UseCaseResponse<T>
