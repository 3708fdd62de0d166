/*
 * Serializable entry naming a SKU by its client id, with a quantity.
 */
package com.mivavio.sellers.domain_objects_module.data_classes.product

import java.io.Serializable

data class BundlingContentKt(
    val skuClientId: String,
    val quantity: Int
) : Serializable
