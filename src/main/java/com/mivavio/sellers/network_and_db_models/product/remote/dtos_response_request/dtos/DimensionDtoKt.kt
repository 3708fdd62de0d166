/*
 * Gson-mapped package dimensions with length, breadth, height and unit, all carried as strings.
 */
package com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The server JSON uses the single-letter keys l, b and h, and no numeric parsing happens here.
 */
data class DimensionDtoKt(@SerializedName("l")
                          val length: String,
                          @SerializedName("b")
                          val breadth: String,
                          @SerializedName("h")
                          val height: String,
                          @SerializedName("unit")
                          val unit: String) : Serializable
