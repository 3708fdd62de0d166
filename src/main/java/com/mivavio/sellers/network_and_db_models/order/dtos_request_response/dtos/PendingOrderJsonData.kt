/*
 * Pending order: shippable unit id and info plus the order time, kept as a String.
 */
package com.mivavio.sellers.network_and_db_models.order.dtos_request_response.dtos

import java.io.Serializable

data class PendingOrderJsonData
(
        val shippableUnitId: String,
        val shippableUnitInfo: ShippableUnitInfoDTO,
        val orderedAt: String
):Serializable
