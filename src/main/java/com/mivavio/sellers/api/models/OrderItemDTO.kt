/*
 * Describes one ordered item: product and SKU identifiers, localized names, original price,
 * quantity and visibility, with optional image, custom SKU, variant choices and bundle data that
 * may be null.
 */
package com.mivavio.sellers.api.models

import com.google.gson.JsonElement

import java.util.HashMap

data class OrderItemDTO(
        val productId: String,
        val sellerSKUId: String,
        val name: LocalizedStringJson,
        val imageUrl: String?,
        val clientId: String,
        val variantParameterChoiceDTO: HashMap<String, JsonElement>?,
        val bundleComposition: List<CompositionDTO>?,
        val originalPrice: com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos.PriceDtoKt,
        val sellerProductType: String,
        val quantity: Int,
        val customSKUId: String?,
        val bundleName: LocalizedStringJson?,
        val productVisibility: String
)
