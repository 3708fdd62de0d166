/*
 * Order awaiting confirmation: shippable unit id, its seller SKUs, buyer details and order time
 * kept as a String.
 */
package com.mivavio.sellers.network_and_db_models.order.dtos_request_response.dtos

import java.io.Serializable

data class PendingConfirmationOrderJsonData
(
        val shippableUnitId: String,
        val sellerSKUs: List<SellerSkuDTO>,
        val buyerInfo: BuyerInfoDTO,
        val orderedAt: String
) : Serializable
