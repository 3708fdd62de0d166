/*
 * Describes how a product is bundled: its type, variant choices, localized name, contained SKUs
 * and keyed unit prices.
 */
package com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos

import com.google.gson.JsonElement
import com.mivavio.sellers.network_and_db_models.common_remote_dtos.LocalizedStringDtoKt

import java.io.Serializable

/**
 * Variant choices stay raw JsonElement values, and every field except bundlingType is nullable.
 */
data class BundlingDetailsDtoKt(val bundlingType: String,
                                val variantParameterChoiceDTO: Map<String, JsonElement>?,
                                val name: LocalizedStringDtoKt?,
                                val contents: List<BundlingContentDtoKt>?,
                                val unitPrices: HashMap<String, MoqPricesDtoKt>?) : Serializable
