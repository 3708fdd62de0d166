/*
 * Pairs a weight amount kept as text with its measurement unit; the empty instance has a blank
 * amount in grams.
 */
package com.mivavio.sellers.domain_objects_module.data_classes.product

import com.mivavio.sellers.database.realm.models.user_tables.MeasurementUnit
import java.io.Serializable

data class WeightKt(
        val amount: String,
        val unit: MeasurementUnit
) : Serializable {
    companion object {
        fun emptyInstance() = WeightKt(amount = "", unit = MeasurementUnit.GRAM)
    }
}
