/*
 * Serializable error body where Gson fills status from the JSON key STATUS.
 */
package com.mivavio.sellers.views.onboarding.api.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SellerOnBoardErrorResponseDTO(
    @SerializedName("STATUS")
    val status: String,
    val message: String?
) : Serializable
