/*
 * Declares the SKU fields every swatch subtype supplies, and makes subtypes Java-serializable.
 */
package com.mivavio.sellers.orders.models

import com.mivavio.sellers.domain_objects_module.data_classes.product.PriceKt
import com.mivavio.sellers.views.product.product_catalog.ProductVisibility

import java.io.Serializable

/**
 * Sealed, so subclasses must be declared in this package and module, letting when expressions over
 * them be exhaustive.
 */
sealed class SellerSKUSwatch : Serializable {
    abstract val sellerSKUId: String
    abstract val customSKUId: String?
    abstract val title: String
    abstract val primaryImage: String
    abstract val price: PriceKt
    abstract val quantity: Int
    abstract val productVisibility: ProductVisibility
}
