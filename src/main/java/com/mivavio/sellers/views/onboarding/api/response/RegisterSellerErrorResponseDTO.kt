/*
 * Gson reads the JSON key STATUS into status; message is nullable.
 */
package com.mivavio.sellers.views.onboarding.api.response

import com.google.gson.annotations.SerializedName

data class RegisterSellerErrorResponseDTO(
    @SerializedName("STATUS")
    val status: String,
    val message: String?
)
