/*
 * Holds a seller SKU's id, price and quantity, with quantity kept as a String.
 */
package com.mivavio.sellers.network_and_db_models.order.dtos_request_response.dtos

import com.mivavio.sellers.api.models.PriceDTO

import java.io.Serializable

data class SellerSkuDTO(
    val id: String,
    val price: PriceDTO,
    val quantity: String
) : Serializable
