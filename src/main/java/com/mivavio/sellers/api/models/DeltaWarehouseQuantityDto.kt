/*
 * Pairs a warehouseId with an integer quantity; there is no sign or range check here.
 */
package com.mivavio.sellers.api.models

data class DeltaWarehouseQuantityDto(
    val warehouseId: String,
    val quantity: Int
)
