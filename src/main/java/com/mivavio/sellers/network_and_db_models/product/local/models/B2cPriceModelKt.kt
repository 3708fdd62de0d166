/*
 * Pairs a B2C region with its PriceModelKt price, nested as a Realm object.
 */
package com.mivavio.sellers.network_and_db_models.product.local.models

import io.realm.RealmObject

open class B2cPriceModelKt(
        var b2cRegion: String,
        var b2cPrice: PriceModelKt
): RealmObject() {
    /**
     * Empty region and default price, for Realm.
     */
    constructor() : this(
            b2cRegion = "",
            b2cPrice = PriceModelKt()
    )
}
