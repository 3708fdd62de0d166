/*
 * Holds one warehouse's stock counts and status as a serializable value; the unapproved quantity
 * defaults to zero when omitted.
 */
package com.mivavio.sellers.domain_objects_module.data_classes.product

import com.mivavio.sellers.domain_objects_module.enums.product.WarehouseStatus
import java.io.Serializable

data class WarehouseQuantityKt(
    val warehouseId: String,
    val apparentQuantity: Int,
    val frozenQuantity: Int,
    val warehouseStatus: WarehouseStatus,
    val unApprovedQuantity:Int = 0
) : Serializable
