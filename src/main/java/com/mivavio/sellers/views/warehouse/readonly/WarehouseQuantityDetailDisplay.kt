/*
 * One warehouse's id, name and quantity, held as text for display.
 */
package com.mivavio.sellers.views.warehouse.readonly

data class WarehouseQuantityDetailDisplay(
    val warehouseId: String,
    val warehouseName: String,
    val apparentQuantity: String
)
