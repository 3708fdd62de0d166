/*
 * Holds one shippable unit's details as a serializable data class: order items, amount, warehouse,
 * section and order time, plus nullable shipment, buyer address, status, sub-status and POD-upload
 * fields.
 */
package com.mivavio.sellers.api.models

import com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos.PriceDtoKt

import java.io.Serializable

data class ShippableUnitDetailResponse(
    val gstInvoiceAvailabilityStatus: String,
    val orderAmount: PriceDtoKt,
    val orderItems: List<OrderItemDTO>,
    val shippableUnitId: String,
    val warehouseDetails: WareHouseResponseJson,
    val shippableUnitSection: String,
    val orderedAt: Long,
    val isSelfShipEnable: Boolean,
    val shipmentInformation: ShipmentInformationDTO?,
    val buyerAddress: BuyerAddressDTO?,
    val status: String?,
    val subStatus: String?,
    val isPODUploaded: Boolean?
) : Serializable
