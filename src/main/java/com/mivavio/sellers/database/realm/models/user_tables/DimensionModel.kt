/*
 * Realm entity storing box dimensions as strings and exposing them through IDimension getters.
 */
package com.mivavio.sellers.database.realm.models.user_tables

import com.mivavio.sellers.utils.StringUtils
import com.mivavio.sellers.views.product.edit_product.helper.IDimension

import io.realm.RealmObject

/**
 * Every parameter has a default, which gives the no-argument constructor Realm requires; sizes
 * start empty and the unit at CENTIMETER.
 */
open class DimensionModel(
    var length: String = StringUtils.emptyString(),
    var breadth: String = StringUtils.emptyString(),
    var height: String = StringUtils.emptyString(),
    var unit: String = MeasurementUnit.CENTIMETER.value
): RealmObject(), IDimension {

    override fun getLengthValue(): String =
        length

    override fun getBreadthValue(): String =
        breadth

    override fun getHeightValue(): String =
        height
}
