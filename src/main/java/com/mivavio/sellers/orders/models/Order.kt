/*
 * Holds one order's full state as a Serializable value: its status, SellerSKUSwatch items,
 * warehouse, buyer address, tracking and in-transit statuses.
 */
package com.mivavio.sellers.orders.models

import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WareHouse
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseQuantity
import com.mivavio.sellers.orders.BuyerAddress
import com.mivavio.sellers.orders.enums.FulfilmentProcess
import com.mivavio.sellers.orders.enums.InTransitOrderStatus
import com.mivavio.sellers.orders.enums.OrderTrackStatus

import java.io.Serializable

/**
 * Serializing an Order also serializes every field, so WareHouse and the map's WarehouseQuantity
 * values must be Serializable at runtime. sellerSkuQuantityAndWareHouseMap is empty when omitted.
 */
data class Order(
    val shippableUnitId: String,
    val orderStatus: OrderStatus,
    val orderItems: List<SellerSKUSwatch>,
    val wareHouse: WareHouse,
    val isSelfShipEnable: Boolean,
    val fulfilmentProcess: FulfilmentProcess?,
    val buyerAddress: BuyerAddress?,
    val sellerSkuQuantityAndWareHouseMap: Map<String, List<WarehouseQuantity>> = emptyMap(),
    val orderTrackingStatus: OrderTrackStatus?,
    val inTransitOrderStatus: InTransitOrderStatus?,
    val isPodUploaded: Boolean?
) : Serializable
