/*
 * Holds a product's length, breadth and height as strings with one shared measurement unit, in a
 * serializable value.
 */
package com.mivavio.sellers.domain_objects_module.data_classes.product

import com.mivavio.sellers.database.realm.models.user_tables.MeasurementUnit
import java.io.Serializable

data class DimensionKt(val length: String, val breadth: String, val height: String, val unit: MeasurementUnit): Serializable {
    companion object {
        fun emptyInstance(): DimensionKt {
            // Blank starting value: all three sizes are empty strings, not numbers, and the unit
            // defaults to centimeters.
            return DimensionKt(length = "", breadth = "", height = "", unit = MeasurementUnit.CENTIMETER)
        }
    }
}
