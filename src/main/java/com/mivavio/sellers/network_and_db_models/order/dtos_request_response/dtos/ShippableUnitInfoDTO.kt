/*
 * Groups the seller SKUs of one shippable unit with its buyer details.
 */
package com.mivavio.sellers.network_and_db_models.order.dtos_request_response.dtos

import java.io.Serializable

data class ShippableUnitInfoDTO(
    val sellerSKUs: List<SellerSkuDTO>,
    val buyerInfo: BuyerInfoDTO
) : Serializable
