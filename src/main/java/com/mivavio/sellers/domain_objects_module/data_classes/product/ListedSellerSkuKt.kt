/*
 * A seller SKU variant with full listing data: image strings, prices, a version number, an
 * optional custom id and attributes, bundling details and per-warehouse quantities.
 */
package com.mivavio.sellers.domain_objects_module.data_classes.product

/**
 * Only id, clientId and bundlingDetails override the parent; the other fields exist only here.
 */
data class ListedSellerSkuKt(
        override val id: String?,
        override val clientId: String,
        val images: List<String>,
        val prices: SkuPriceKt,
        val version: Int,
        val customSKUId: String?,
        val attributes: ProductAttributeKt?,
        override val bundlingDetails: BundlingDetailsKt,
        val warehouseQuantities: List<WarehouseQuantityKt>
) : SellerSkuKt()
