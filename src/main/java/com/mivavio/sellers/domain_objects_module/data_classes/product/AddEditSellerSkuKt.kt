/*
 * Carries one seller SKU's add-or-edit data (images, listing status, prices keyed by nullable
 * strings, attributes, bundling details and warehouse quantities) as a single mutable,
 * Serializable value.
 */
package com.mivavio.sellers.domain_objects_module.data_classes.product

import com.mivavio.sellers.domain_objects_module.enums.product.SkuListedStatus

import java.io.Serializable
import java.util.HashMap

/**
 * When omitted, images and warehouseQuantities start as empty lists and version starts at 0.
 */
data class AddEditSellerSkuKt(
    var clientId: String,
    var images: MutableList<String> = mutableListOf(),
    var skuListedStatus: SkuListedStatus,
    var prices: HashMap<String?, MoqPricesKt>?,
    var version: Int = 0,
    var customSKUId: String?,
    var attributes: ProductAttributeKt,
    var bundlingDetails: BundlingDetailsKt,
    var id: String?,
    var warehouseQuantities: MutableList<WarehouseQuantityKt> = mutableListOf()
) : Serializable {
}
