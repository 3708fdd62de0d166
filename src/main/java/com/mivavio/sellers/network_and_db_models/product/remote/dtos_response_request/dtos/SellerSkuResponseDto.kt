/*
 * Holds a seller SKU as returned by the server. It fills in the properties declared by
 * SellerSkuDtoKt and adds a nullable id and a nullable list of per-warehouse quantities.
 */
package com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos

import java.util.HashMap

/**
 * Prices are keyed by string in a HashMap. id and warehouseQuantities can be null, so callers must
 * check them before use.
 */
data class SellerSkuResponseDtoKt(override val clientId: String,
                                  override val images: List<String>,
                                  override val skuListedStatus: String,
                                  override val prices: HashMap<String, MoqPricesDtoKt>,
                                  override val version: Int,
                                  override val customSKUId: String?,
                                  override val attributes: AttributesDtoKt?,
                                  override val bundlingDetails: BundlingDetailsDtoKt,
                                  val id: String?,
                                  val warehouseQuantities: List<WarehouseQuantityDtoKt>?) : SellerSkuDtoKt()
