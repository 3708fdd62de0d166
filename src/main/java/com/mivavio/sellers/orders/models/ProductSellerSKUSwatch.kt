/*
 * Describes one seller SKU, adding colour, size and capacity attributes to the common
 * SellerSKUSwatch fields.
 */
package com.mivavio.sellers.orders.models

import com.mivavio.sellers.domain_objects_module.data_classes.product.PriceKt
import com.mivavio.sellers.views.product.product_catalog.ProductVisibility

/**
 * Colour is always required, while size, capacity and customSKUId accept null.
 */
data class ProductSellerSKUSwatch(
        override val sellerSKUId: String,
        override val customSKUId: String?,
        override val title: String,
        override val primaryImage: String,
        override val price: PriceKt,
        override val quantity: Int,
        val colour: String,
        val size: String?,
        val capacity: String?,
        override val productVisibility: ProductVisibility
) : SellerSKUSwatch()
