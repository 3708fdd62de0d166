/*
 * Same STATUS key as the single listing, but RESULT holds a list of per-section overviews instead
 * of one section.
 */
package com.mivavio.sellers.network_and_db_models.order.dtos_request_response.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrderOverviewListingResponse(
    @SerializedName("STATUS") val status: String,
    @SerializedName("RESULT") val result: List<OrderOverviewDTO>
) : Serializable
