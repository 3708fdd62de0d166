/*
 * Holds one warehouse's stock counts; the unapproved count maps to JSON key "quantity" and
 * defaults to 0.
 */
package com.mivavio.sellers.api.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class WareHouseQuantityDTO(
    val warehouseId: String,
    val apparentQuantity: Int,
    val frozenQuantity: Int,
    val warehouseStatus: String?,
    @SerializedName("quantity")
    val unApprovedQuantity: Int = 0
) : Serializable
