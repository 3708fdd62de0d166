/*
 * Pairs a quantity with a price; implements Java Serializable.
 */
package com.mivavio.sellers.api.models

import java.io.Serializable

data class PriceTiersDTO(
        val quantity: Int, val price: PriceDTO
):Serializable
