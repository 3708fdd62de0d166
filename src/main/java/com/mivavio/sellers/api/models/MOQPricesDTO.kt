/*
 * Pairs a minimum order quantity with its list of price tiers in a serializable form.
 */
package com.mivavio.sellers.api.models

import java.io.Serializable

data class MOQPricesDTO (val moq: Int,
                    val priceTiers: List<PriceTiersDTO>
):Serializable
