/*
 * Realm record pairing a tier quantity with its price.
 */
package com.mivavio.sellers.network_and_db_models.product.local.models

import io.realm.RealmObject

open class PriceTiersModelKt() : RealmObject() {
    var quantity: Int = 0

    var price: PriceModelKt = PriceModelKt()

    /**
     * Fills both fields after Realm's no-argument constructor.
     */
    constructor(quantity: Int, price: PriceModelKt) : this() {
        this.quantity = quantity
        this.price = price
    }
}
