/*
 * Realm record of a product weight, kept as text.
 */
package com.mivavio.sellers.network_and_db_models.product.local.models

import com.mivavio.sellers.database.realm.models.user_tables.MeasurementUnit

import io.realm.RealmObject

/**
 * All defaults give Realm its no-arg constructor: an empty amount in grams.
 */
open class WeightModelKt(var amount: String = "", var unit: String = MeasurementUnit.GRAM.toString()) : RealmObject() {
}
