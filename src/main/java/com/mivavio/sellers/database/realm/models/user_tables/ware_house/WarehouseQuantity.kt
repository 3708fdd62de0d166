/*
 * Holds per-warehouse stock counts and sums apparent quantities across a list. Equality and
 * hashing consider only the warehouse id, the apparent quantity and the status.
 */
package com.mivavio.sellers.database.realm.models.user_tables.ware_house

import java.io.Serializable

data class WarehouseQuantity(val warehouseId: String,
                             val unApprovedQuantity: Int,
                             val apparentQuantity: Int,
                             val frozenQuantity: Int,
                             val warehouseStatus: WarehouseStatus) : Serializable {
    /**
     * unApprovedQuantity and frozenQuantity are ignored, so two entries that differ only in those
     * counts are equal; hashCode uses the same three fields.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is WarehouseQuantity) {
            this.warehouseId == other.warehouseId &&
                    this.apparentQuantity == other.apparentQuantity &&
                    this.warehouseStatus == other.warehouseStatus
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return warehouseId.hashCode() + apparentQuantity + warehouseStatus.hashCode()
    }

    companion object {
        /**
         * Returns 0 for an empty list; the Int sum wraps on overflow.
         */
        fun getTotalQuantity(warehouseQuantityList: List<WarehouseQuantity>): Int {
            var num = 0
            for (warehouseQuantity in warehouseQuantityList) {
                num += warehouseQuantity.apparentQuantity
            }

            return num
        }
    }
}
