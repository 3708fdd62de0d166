/*
 * Sealed base for warehouse quantity DTOs: each subclass must supply warehouseId, and each can be
 * Java-serialized.
 */
package com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos

import java.io.Serializable

sealed class WarehouseQuantityTraitDtoKt : Serializable {
    abstract val warehouseId: String
}
