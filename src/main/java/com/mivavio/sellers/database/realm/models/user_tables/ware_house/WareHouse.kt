/*
 * Immutable warehouse record holding a plain id, a versioned id, name, status and address; it is
 * Serializable.
 */
package com.mivavio.sellers.database.realm.models.user_tables.ware_house

import java.io.Serializable

data class WareHouse(
        val wareHouseId: String,
        val addressDTO: WareHouseAddress,
        val status: WarehouseStatus,
        val versionedWarehouseId: String,
        val warehouseName: String
) : Serializable
