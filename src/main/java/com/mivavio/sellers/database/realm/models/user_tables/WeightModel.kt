/*
 * Realm-stored weight kept as a string amount and a unit string, exposed through IWeight by
 * returning the raw amount.
 */
package com.mivavio.sellers.database.realm.models.user_tables

import com.mivavio.sellers.utils.StringUtils
import com.mivavio.sellers.views.product.edit_product.helper.IWeight
import io.realm.RealmObject

open class WeightModel(amount: String, unit: String) : RealmObject(), IWeight {

    var amount: String = StringUtils.emptyString()
    var unit: String = MeasurementUnit.GRAM.value

    /**
     * Realm needs a public no-argument constructor; it defaults to an empty amount in grams.
     */
    constructor() : this(StringUtils.emptyString(), MeasurementUnit.GRAM.value)

    override fun getWeightValue(): String {
        return amount
    }

    /**
     * Runs after the property initializers, so the constructor arguments replace the defaults.
     */
    init {
        this.amount = amount
        this.unit = unit
    }

}
