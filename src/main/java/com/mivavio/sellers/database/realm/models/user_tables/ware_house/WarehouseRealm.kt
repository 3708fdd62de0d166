/*
 * Converts warehouse records between the WareHouse type and a Realm-storable form. The companion's
 * fromWareHouse and toWareHouse copy each field across and hand the address to
 * WareHouseAddressRealm. Status is stored as a string and parsed back through
 * WarehouseStatus.fromString.
 */
package com.mivavio.sellers.database.realm.models.user_tables.ware_house

import io.realm.RealmObject

open class WarehouseRealm : RealmObject {

    /**
     * The empty constructor leaves every lateinit field unset. Reading one before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    constructor() {
    }

    constructor(wareHouseId: String,
                addressDTO: WareHouseAddressRealm,
                status: String,
                versionedWarehouseId: String,
                warehouseName: String
    ) {
        this.wareHouseId = wareHouseId
        this.addressDTO = addressDTO
        this.status = status
        this.versionedWarehouseId = versionedWarehouseId
        this.warehouseName = warehouseName
    }

    lateinit var wareHouseId: String
    lateinit var addressDTO: WareHouseAddressRealm
    lateinit var status: String
    lateinit var versionedWarehouseId: String
    lateinit var warehouseName: String

    companion object {

        fun fromWareHouse(wareHouse: WareHouse): WarehouseRealm {
            return WarehouseRealm(wareHouse.wareHouseId,
                    WareHouseAddressRealm.fromWareHouseAddress(wareHouse.addressDTO),
                    wareHouse.status.toString(),
                    wareHouse.versionedWarehouseId,
                    wareHouse.warehouseName
            )
        }

        fun toWareHouse(warehouseRealm: WarehouseRealm): WareHouse {
            return WareHouse(warehouseRealm.wareHouseId,
                    WareHouseAddressRealm.toWareHouseAddress(warehouseRealm.addressDTO),
                    WarehouseStatus.fromString(warehouseRealm.status),
                    warehouseRealm.versionedWarehouseId,
                    warehouseRealm.warehouseName
            )
        }


    }

}
