/*
 * Binding adapters that let layout XML set the multi-warehouse flag and the warehouse list on
 * WarehouseDetailReadOnlyView through its own setters.
 */
package com.mivavio.sellers.views.warehouse.readonly

import androidx.databinding.BindingAdapter

@BindingAdapter("isMultiWarehouse")
fun WarehouseDetailReadOnlyView.setIsMultiWarehouse(isMultiWarehouse: Boolean) {
    this.setIsMultiWarehouse(isMultiWarehouse)
}


/**
 * Setting the list also recalculates the view's total stock.
 */
@BindingAdapter("warehouseDetailItemList")
fun WarehouseDetailReadOnlyView.setWarehouseDetailItemList(
    warehouseQuantityDetailDisplayList: List<WarehouseQuantityDetailDisplay>
) {
    this.setWarehouseDetailList(warehouseQuantityDetailDisplayList)
}
