/*
 * Carries one seller SKU in an outgoing request: the shared SKU fields, plus a nullable id and
 * per-warehouse quantity deltas.
 */
package com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos

import java.util.HashMap

/**
 * Being a data class, equality and copy cover all ten constructor properties.
 */
data class SellerSkuRequestDtoKt(
    override val clientId: String,
    override val images: List<String>,
    override val skuListedStatus: String,
    override val prices: HashMap<String, MoqPricesDtoKt>,
    override val version: Int,
    override val customSKUId: String?,
    override val attributes: AttributesDtoKt?,
    override val bundlingDetails: BundlingDetailsDtoKt,
    val id: String?,
    val deltaWarehouseQuantities: List<DeltaWarehouseQuantityDtoKt>
): SellerSkuDtoKt()
