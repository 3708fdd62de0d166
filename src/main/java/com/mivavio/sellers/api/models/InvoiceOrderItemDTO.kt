/*
 * Serializable invoice line in which the name and optional SKU name are LocalizedStringJson and
 * the variant parameters are required.
 */
package com.mivavio.sellers.api.models

import java.io.Serializable

data class InvoiceOrderItemDTO(
        val sellerSKUId : String,
        val name : LocalizedStringJson,
        val price: PriceDTO,
        val cumulativePrice: PriceDTO,
        val variantParameters: VariantParametersDTO,
        val quantity : String,
        val customSKUId: String?,
        val skuName: LocalizedStringJson?
):Serializable
