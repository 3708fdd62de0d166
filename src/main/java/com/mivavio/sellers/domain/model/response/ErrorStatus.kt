/*
 * Categories of failure recorded on an ErrorModel, such as a timeout or no connection.
 */
package com.mivavio.sellers.domain.model.response

enum class ErrorStatus {
    NO_CONNECTION, BAD_RESPONSE, TIMEOUT, EMPTY_RESPONSE, NOT_DEFINED,
    UNAUTHORIZED
}
