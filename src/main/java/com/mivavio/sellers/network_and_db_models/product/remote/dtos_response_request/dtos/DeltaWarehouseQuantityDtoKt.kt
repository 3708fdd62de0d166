/*
 * Pairs a warehouse id with a quantity for that warehouse.
 */
package com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos

/**
 * The warehouseId constructor property overrides the trait's member.
 */
data class DeltaWarehouseQuantityDtoKt(override val warehouseId: String, val quantity: Int) : WarehouseQuantityTraitDtoKt()
