/*
 * Realm entity pairing a quantity with an optional qualified price.
 */
package com.mivavio.sellers.database.realm.models.user_tables

import io.realm.RealmObject

open class PriceTiers : RealmObject() {
    var price: QualifiedPrice? = null
    var quantity: Int = 0
}
