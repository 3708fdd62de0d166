/*
 * Describes a weight as an amount, kept as a string, and a unit. The explicit JSON keys stay fixed
 * even if the properties are renamed.
 */
package com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class WeightDtoKt(@SerializedName("amount")
                       val amount: String,
                       @SerializedName("unit")
                       val unit: String) : Serializable
