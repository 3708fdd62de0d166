/*
 * Declares the warehouse fields every SKU detail row must provide.
 */
package com.mivavio.sellers.views.product.data_classes

import com.mivavio.sellers.views.warehouse.readonly.WarehouseQuantityDetailDisplay

/**
 * Being sealed, a when over it can list each subclass without an else branch.
 */
sealed class SkuDetailItem {
    abstract val warehouseQuantityQuantityDetailList: List<WarehouseQuantityDetailDisplay>
    abstract val isMultiWarehouse: Boolean
    abstract val isPending: Boolean
}
