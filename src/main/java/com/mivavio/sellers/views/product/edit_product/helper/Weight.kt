/*
 * Holds a weight amount as text with its unit, readable through IWeight.
 */
package com.mivavio.sellers.views.product.edit_product.helper

import com.mivavio.sellers.database.realm.models.user_tables.MeasurementUnit
import com.mivavio.sellers.utils.StringUtils

import java.io.Serializable

data class Weight(
    var amount: String,
    val unit: MeasurementUnit
) : Serializable, IWeight {

    override fun getWeightValue(): String {
        return amount
    }

    companion object {
        /**
         * Blank amount in grams, which ProductAttributes falls back to when no weight is set.
         */
        fun getEmptyInstance() =
            Weight(
                StringUtils.emptyString(),
                MeasurementUnit.GRAM
            )
    }

}
