/*
 * Stores a package's length, breadth and height as strings, along with the unit they are measured
 * in, which defaults to centimetres.
 */
package com.mivavio.sellers.network_and_db_models.product.local.models

import com.mivavio.sellers.database.realm.models.user_tables.MeasurementUnit
import io.realm.RealmObject

open class DimensionModelKt
constructor(): RealmObject() {
    var length : String = ""
    var breadth : String = ""
    var height : String = ""
    // Changing this unit does not rescale the three sizes above, because nothing here converts
    // them.
    var unit : String = MeasurementUnit.CENTIMETER.toString()

    constructor (
            length: String,
            breadth: String,
            height: String,
            unit: String) : this() {
        this.length = length
        this.breadth = breadth
        this.height = height
        this.unit = unit
    }
}
