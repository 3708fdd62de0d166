/*
 * Maps warehouse quantity entries from the response DTO to the stored model and from it to the
 * domain object. An entry survives only when WarehouseStatus.fromString parses its status.
 */
package com.mivavio.sellers.repository.product.transformers

import com.mivavio.sellers.domain_objects_module.data_classes.product.WarehouseQuantityKt
import com.mivavio.sellers.domain_objects_module.enums.product.WarehouseStatus
import com.mivavio.sellers.network_and_db_models.product.local.models.WarehouseQuantityModelKt
import com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos.WarehouseQuantityDtoKt

fun WarehouseQuantityDtoKt.toModel(): WarehouseQuantityModelKt? {
  // A null status, or one that fromString rejects, yields null, which the SKU transformers drop
  // with mapNotNull. warehouseId and the three quantities are copied unchanged.
  return warehouseStatus?.let { status ->
    WarehouseStatus.fromString(status)
  }?.let { warehouseStatus ->
    WarehouseQuantityModelKt(
      warehouseId = this.warehouseId,
      unApprovedQuantity = this.unApprovedQuantity,
      apparentQuantity = this.apparentQuantity,
      frozenQuantity = this.frozenQuantity,
      warehouseStatus = warehouseStatus
    )
  }
}

fun WarehouseQuantityModelKt.toWarehouseQuantity(): WarehouseQuantityKt? {
  // The stored status is parsed again here, so a value fromString rejects removes the entry from
  // the domain warehouse list.
  return WarehouseStatus.fromString(this.warehouseStatus)?.let { warehouseStatus ->
    WarehouseQuantityKt(
      warehouseId = this.warehouseId,
      apparentQuantity = this.apparentQuantity,
      frozenQuantity = this.frozenQuantity,
      warehouseStatus = warehouseStatus,
      unApprovedQuantity = this.unApprovedQuantity
    )
  }
}
