/*
 * Carries one warehouse's stock for a SKU: its apparent, frozen and unapproved quantities and an
 * optional status.
 */
package com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos

import com.google.gson.annotations.SerializedName

data class WarehouseQuantityDtoKt(override val warehouseId: String,
                                  val apparentQuantity: Int,
                                  val frozenQuantity: Int,
                                  val warehouseStatus: String?,
                                  @SerializedName("quantity")
                                  val unApprovedQuantity: Int = 0) : WarehouseQuantityTraitDtoKt()
