/*
 * Names a shippable unit and the per-SKU quantity changes for a cancellation; both fields are
 * private, so only the constructor sets them.
 */
package com.mivavio.sellers.network_and_db_models.order.dtos_request_response.request

import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.response.SKUQuantityDiff

data class OrderCancelRequestParam(
    private val shippableUnitId: String,
    private val sellerSKUsDiff: List<SKUQuantityDiff>
)
