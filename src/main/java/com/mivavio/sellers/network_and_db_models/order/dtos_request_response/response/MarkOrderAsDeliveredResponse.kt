/*
 * Holds one STATUS string, which callers compare against the SUCCESS and FAILURE companion
 * constants.
 */
package com.mivavio.sellers.network_and_db_models.order.dtos_request_response.response

data class MarkOrderAsDeliveredResponse(val STATUS: String) {

    companion object {
        const val STATUS_SUCCESS = "SUCCESS"
        const val STATUS_FAILURE = "FAILURE"
    }
}
