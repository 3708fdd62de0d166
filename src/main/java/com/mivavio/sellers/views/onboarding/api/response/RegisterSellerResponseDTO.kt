/*
 * Gson maps JSON STATUS to status and id to sellerId; other fields keep their names.
 */
package com.mivavio.sellers.views.onboarding.api.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RegisterSellerResponseDTO(
    @SerializedName("STATUS")
    val status: String,
    @SerializedName("id")
    val sellerId: String,
    val key: String,
    val anonymousSellerId: String
) : Serializable
