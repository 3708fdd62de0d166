/*
 * Links a quantity to its price; MoqPricesKt keeps a list of these as its tiers.
 */
package com.mivavio.sellers.domain_objects_module.data_classes.product

import java.io.Serializable

data class PriceTiersKt(val quantity: Int, val price: PriceKt) : Serializable
