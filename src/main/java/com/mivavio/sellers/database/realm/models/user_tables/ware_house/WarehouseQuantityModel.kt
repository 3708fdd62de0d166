/*
 * Holds the stock counts for one warehouse as a Realm object. The warehouse status is stored as
 * its enum name string and turned back into a WarehouseStatus when read.
 */
package com.mivavio.sellers.database.realm.models.user_tables.ware_house

import com.mivavio.sellers.utils.StringUtils
import io.realm.RealmObject

open class WarehouseQuantityModel : RealmObject {
    /**
     * The no-arg constructor gives the non-null fields their defaults. The full constructor calls
     * it first and then overwrites every field.
     */
    constructor() {
        warehouseId = StringUtils.emptyString()
        warehouseStatus = WarehouseStatus.NOT_DEFINED.toString()
    }

    constructor(
        warehouseId: String,
        unApprovedQuantity: Int,
        apparentQuantity: Int,
        frozenQuantity: Int,
        warehouseStatus: WarehouseStatus
    ) : this() {
        this.unApprovedQuantity = unApprovedQuantity
        this.warehouseId = warehouseId
        this.apparentQuantity = apparentQuantity
        this.frozenQuantity = frozenQuantity
        this.warehouseStatus = warehouseStatus.toString()
    }


    var warehouseId: String
    var unApprovedQuantity: Int = 0
    var apparentQuantity: Int = 0
    var frozenQuantity: Int = 0
    var warehouseStatus: String

    /**
     * A stored string that names no constant comes back as NOT_DEFINED through fromString.
     */
    fun getWareHouseStatus(): WarehouseStatus {
        return WarehouseStatus.fromString(warehouseStatus)
    }
}
