/*
 * Gson maps the upper-case JSON keys STATUS and REASON onto these fields; reason may be null.
 */
package com.mivavio.sellers.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AnonymousSellerErrorResponseDTO(
    @SerializedName("STATUS")
    val status: String,
    @SerializedName("REASON")
    val reason: String?
) : Serializable
