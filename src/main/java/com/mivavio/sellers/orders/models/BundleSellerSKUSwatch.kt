/*
 * A SellerSKUSwatch for a bundle. Besides the shared SKU fields, it carries the bundle's name and
 * its list of component compositions. Because it is a data class, equality compares every field,
 * including that list.
 */
package com.mivavio.sellers.orders.models

import com.mivavio.sellers.domain_objects_module.data_classes.product.PriceKt
import com.mivavio.sellers.views.product.product_catalog.ProductVisibility

data class BundleSellerSKUSwatch(
    override val sellerSKUId: String,
    override val customSKUId: String?,
    override val title: String,
    override val primaryImage: String,
    override val price: PriceKt,
    override val quantity: Int,
    val bundleComposition: List<BundleComposition>,
    val bundleName: String,
    override val productVisibility: ProductVisibility
) : SellerSKUSwatch()
