/*
 * Order data for a shippable unit in transit: its id, unit info and shipment information, with a
 * status that may be null.
 */
package com.mivavio.sellers.network_and_db_models.order.dtos_request_response.dtos

import com.mivavio.sellers.api.models.ShipmentInformationDTO

import java.io.Serializable

data class InTransitOrderJsonData
(
        val shippableUnitId: String,
        val shippableUnitInfo: ShippableUnitInfoDTO,
        val status: String?,
        val shipmentInformation: ShipmentInformationDTO
) : Serializable
