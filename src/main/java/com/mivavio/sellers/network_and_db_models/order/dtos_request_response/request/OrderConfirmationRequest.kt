/*
 * Pairs a shippable unit id with the fulfilment process given when confirming it.
 */
package com.mivavio.sellers.network_and_db_models.order.dtos_request_response.request

import java.io.Serializable

data class OrderConfirmationRequest(
    val shippableUnitId: String,
    val fulfilmentProcess: String
) : Serializable
