/*
 * Enum of two outcomes with a helper that checks a raw status string.
 */
package com.mivavio.sellers.network_and_db_models.order.dtos_request_response.response

enum class Status {
    SUCCESS,
    FAILED;

    companion object {
        /**
         * toString gives the constant's name, so only the exact, case-sensitive string "SUCCESS"
         * returns true.
         */
        fun isValidResponse(status: String) = status == SUCCESS.toString()
    }
}
