/*
 * Quantity paired with its price; MoqPricesDtoKt treats the quantity as a tier's starting
 * quantity.
 */
package com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos

import java.io.Serializable

data class PriceTiersDtoKt(
    val quantity: Int,
    val price: PriceDtoKt
) : Serializable
