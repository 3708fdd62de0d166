/*
 * Gson request body that sends a list of seller SKU ids under the key sellerSKUIds.
 */
package com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GetUpdatedQuantityRequest(
    @SerializedName("sellerSKUIds")
    val sellerSkuIdList: List<String>
) : Serializable
