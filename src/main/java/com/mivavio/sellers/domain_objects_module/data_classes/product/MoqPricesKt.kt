/*
 * Groups a minimum order quantity with its price and a list of price tiers.
 */
package com.mivavio.sellers.domain_objects_module.data_classes.product

import java.io.Serializable

data class MoqPricesKt(
    val moq: Int,
    val priceTiers: List<PriceTiersKt>,
    val moqPrice: PriceKt
) : Serializable
