/*
 * Identifies a product, optionally narrowed by color tag and seller SKU.
 */
package com.mivavio.mivavio_libs_android_common_client.services

data class ProductDetailSwatch(
        val productId: String,
        val colorTag: String?,
        val sellerSkuId: String?
)
