/*
 * Gson-mapped product attributes holding the seller-entered weight and dimensions, either of which
 * may be absent.
 */
package com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The upper-case SerializedName keys, not the property names, must match the server JSON.
 */
data class AttributesDtoKt(@SerializedName("SELLER_ENTERED_WEIGHT")
                           val sellerEnteredWeight: WeightDtoKt?,
                           @SerializedName("SELLER_ENTERED_DIMENSIONS")
                           val sellerEnteredDimensions: DimensionDtoKt?) : Serializable
