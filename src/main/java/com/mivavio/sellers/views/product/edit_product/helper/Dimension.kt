/*
 * Holds a product's length, breadth and height as text with their unit, readable through
 * IDimension.
 */
package com.mivavio.sellers.views.product.edit_product.helper

import com.mivavio.sellers.database.realm.models.user_tables.MeasurementUnit
import com.mivavio.sellers.utils.StringUtils

import java.io.Serializable

data class Dimension(
    var length: String,
    var breadth: String,
    var height: String,
    val unit: MeasurementUnit
) : Serializable, IDimension {

    override fun getLengthValue(): String {
        return length
    }

    override fun getBreadthValue(): String {
        return breadth
    }

    override fun getHeightValue(): String {
        return height
    }

    companion object {
        /**
         * Gives blank sizes in centimeters and serves as the fallback when a product has no
         * dimension set. Each call builds a new instance, so edits to one do not reach another.
         */
        fun getEmptyInstance() =
            Dimension(
                StringUtils.emptyString(),
                StringUtils.emptyString(),
                StringUtils.emptyString(),
                MeasurementUnit.CENTIMETER
            )
    }

}
