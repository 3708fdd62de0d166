/*
 * One entry of the quantity response, mapped by Gson: a seller SKU id from sellerSKUId and its
 * WarehouseQuantityDtoKt entries from warehouseQuantities.
 */
package com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.response

import com.google.gson.annotations.SerializedName
import com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos.WarehouseQuantityDtoKt

import java.io.Serializable

data class GetUpdatedQuantityItem(
    @SerializedName("sellerSKUId")
    val sellerSkuId: String,
    @SerializedName("warehouseQuantities")
    val warehouseQuantityDtoList: List<WarehouseQuantityDtoKt>
) : Serializable
