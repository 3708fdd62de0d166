/*
 * One entry made of a Long timestamp, a type string and a free-form Gson JsonObject.
 */
package com.mivavio.sellers.network_and_db_models.order.dtos_request_response.response

import com.google.gson.JsonObject
import java.io.Serializable

data class OrderOverviewDetailDTO(val timestamp: Long, val type: String, val data: JsonObject) : Serializable
