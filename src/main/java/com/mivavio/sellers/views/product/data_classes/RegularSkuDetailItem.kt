/*
 * Holds one regular SKU's color, size and price for display, with the warehouse quantity fields
 * that SkuDetailItem requires.
 */
package com.mivavio.sellers.views.product.data_classes

import com.mivavio.sellers.views.warehouse.readonly.WarehouseQuantityDetailDisplay

/**
 * Only skuId and size may be null.
 */
data class RegularSkuDetailItem(
    val skuId: String?,
    val color: String,
    val size: String?,
    val price: String,
    override val warehouseQuantityQuantityDetailList: List<WarehouseQuantityDetailDisplay>,
    override val isMultiWarehouse: Boolean,
    override val isPending: Boolean
) : SkuDetailItem()
