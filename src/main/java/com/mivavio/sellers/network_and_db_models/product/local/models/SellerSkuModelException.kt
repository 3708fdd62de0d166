/*
 * Invalid seller SKU error whose message embeds the supplied model text.
 */
package com.mivavio.sellers.network_and_db_models.product.local.models

data class SellerSkuModelException(
    val modelAsString: String
) : Exception("Invalid details in seller sku: $modelAsString")
