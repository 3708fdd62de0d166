/*
 * Buyer shown on an order: user id, name and image, all non-nullable.
 */
package com.mivavio.sellers.network_and_db_models.order.dtos_request_response.dtos

import java.io.Serializable

data class BuyerInfoDTO
(
        val userId: String,
        val name: String,
        val image: String
):Serializable
