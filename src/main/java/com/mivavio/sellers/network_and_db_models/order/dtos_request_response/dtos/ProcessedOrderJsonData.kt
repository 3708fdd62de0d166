/*
 * Processed order for a shippable unit; unlike the in-transit form, status is required while
 * shipment information may be null.
 */
package com.mivavio.sellers.network_and_db_models.order.dtos_request_response.dtos

import com.mivavio.sellers.api.models.ShipmentInformationDTO

import java.io.Serializable

data class ProcessedOrderJsonData
(
        val shippableUnitId: String,
        val shippableUnitInfo: ShippableUnitInfoDTO,
        val status: String,
        val shipmentInformation: ShipmentInformationDTO?
):Serializable
