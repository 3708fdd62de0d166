/*
 * Stores a SKU's quantities in one warehouse as a Realm object, keeping the warehouse status as a
 * String and converting it to and from WarehouseStatus.
 */
package com.mivavio.sellers.network_and_db_models.product.local.models

import com.mivavio.sellers.domain_objects_module.enums.product.WarehouseStatus
import io.realm.RealmObject

open class WarehouseQuantityModelKt : RealmObject {

    var unApprovedQuantity: Int = 0
    var warehouseId: String = ""
    var apparentQuantity: Int = 0
    var frozenQuantity: Int = 0
    var warehouseStatus: String = WarehouseStatus.INACTIVE.name

    /**
     * Parses the stored string through WarehouseStatus.fromString, and the nullable return type
     * means callers must handle null.
     */
    fun getWareHouseStatus(): WarehouseStatus? {
        return WarehouseStatus.fromString(warehouseStatus)
    }

    constructor() : super()

    /**
     * The parameter order differs from the field order: warehouseId comes first, then unapproved,
     * apparent and frozen quantities.
     */
    constructor( warehouseId: String, unApprovedQuantity: Int, apparentQuantity: Int, frozenQuantity: Int, warehouseStatus: WarehouseStatus) : this() {
        this.unApprovedQuantity = unApprovedQuantity
        this.warehouseId = warehouseId
        this.apparentQuantity = apparentQuantity
        this.frozenQuantity = frozenQuantity
        this.warehouseStatus = warehouseStatus.toString()
    }
}
