/*
 * Contract for refreshing a product's quantities, with the result reported to a listener that
 * accepts an EditQuantityFragment.
 */
package com.mivavio.sellers.views.product.services

import com.mivavio.sellers.views.product.edit_seller_sku.edit_quantity.EditQuantityFragment
import com.mivavio.sellers.views.product.util.QuantityUpdateListener

interface AddEditProductQuantityService {
    fun updateQuantities(
        productId: String,
        quantityUpdateHandler: QuantityUpdateListener<in EditQuantityFragment>
    )
}
