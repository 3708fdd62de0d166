/*
 * Gson maps the JSON keys STATUS and RESULT onto a status string and one section's paged data.
 */
package com.mivavio.sellers.network_and_db_models.order.dtos_request_response.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrderListingResponse(
    @SerializedName("STATUS") val status: String,
    @SerializedName("RESULT") val result: SectionDataDTO
) : Serializable
