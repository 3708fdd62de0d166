/*
 * Exposes a map from seller SKU id to a quantity delta.
 */
package com.mivavio.sellers.orders.order_cancel

interface UpdateSKUQuantities {
    val sellerSKUIdWithDeltaQuantity: HashMap<String, Int>
}
