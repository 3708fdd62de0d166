/*
 * Declares the SKU fields shared by the request and response SKU types as a sealed, Serializable
 * base, so its subtypes are fixed at compile time.
 */
package com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos

import java.io.Serializable
import java.util.HashMap

sealed class SellerSkuDtoKt : Serializable {
    abstract val clientId: String
    abstract val prices: HashMap<String, MoqPricesDtoKt>
    abstract val version: Int
    abstract val customSKUId: String?
    abstract val skuListedStatus: String
    abstract val images: List<String>
    abstract val attributes: AttributesDtoKt?
    abstract val bundlingDetails: BundlingDetailsDtoKt
}
