/*
 * Realm entity holding one quantity unit as text.
 */
package com.mivavio.sellers.database.realm.models.static_tables

import com.mivavio.sellers.database.models.QuantityUnit

import io.realm.RealmObject

open class QuantityUnitModel : RealmObject() {
    var quantityUnit: String

    /**
     * New instances default to DISCRETE's string form.
     */
    init {
        quantityUnit = QuantityUnit.DISCRETE.toString()
    }
}
