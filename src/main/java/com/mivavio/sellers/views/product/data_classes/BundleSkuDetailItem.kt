/*
 * Holds one bundle SKU's display values, already formatted as strings, with the warehouse quantity
 * fields that SkuDetailItem requires.
 */
package com.mivavio.sellers.views.product.data_classes

import com.mivavio.sellers.views.warehouse.readonly.WarehouseQuantityDetailDisplay

/**
 * Only setId and setName are nullable; every other set field must be supplied.
 */
data class BundleSkuDetailItem(
    val setId: String?,
    val setName: String?,
    val setDetails: String,
    val itemsInSet: String,
    val pricePerItem: String,
    val totalPrice: String,
    val minOrder: String,
    override val warehouseQuantityQuantityDetailList: List<WarehouseQuantityDetailDisplay>,
    override val isMultiWarehouse: Boolean,
    override val isPending: Boolean
) : SkuDetailItem()
