/*
 * Pairs a nullable list of applied SKU and warehouse deltas with a Gson JSON array of
 * notifications.
 */
package com.mivavio.sellers.network_and_db_models.order.dtos_request_response.response

import com.google.gson.JsonArray
import com.mivavio.sellers.api.models.UpdateQuantitiesResponse

data class OrderCancelResponse(
    val appliedDeltas: List<UpdateQuantitiesResponse.AppliedSkuWareHouseDelta>?,
    val notifications: JsonArray
)
