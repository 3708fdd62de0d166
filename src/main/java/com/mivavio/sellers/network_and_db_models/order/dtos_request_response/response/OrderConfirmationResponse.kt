/*
 * Holds one STATUS string, checked against the SUCCESS and FAILURE constants in the companion.
 */
package com.mivavio.sellers.network_and_db_models.order.dtos_request_response.response

data class OrderConfirmationResponse(val STATUS: String) {

    companion object {
        const val STATUS_SUCCESS = "SUCCESS"
        const val STATUS_FAILURE = "FAILURE"
    }
}
