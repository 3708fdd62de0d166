/*
 * Serializable money value: an exact BigDecimal amount paired with its currency string.
 */
package com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos

import java.io.Serializable
import java.math.BigDecimal

data class PriceDtoKt(
    val amount: BigDecimal,
    val currency: String
) : Serializable
