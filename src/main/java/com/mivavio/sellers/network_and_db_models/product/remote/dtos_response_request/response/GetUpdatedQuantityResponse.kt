/*
 * Gson response wrapper: the sellerSKUQuantities array is read into a list of
 * GetUpdatedQuantityItem entries.
 */
package com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GetUpdatedQuantityResponse(
    @SerializedName("sellerSKUQuantities")
    val updatedQuantityItemList: List<GetUpdatedQuantityItem>
) : Serializable
