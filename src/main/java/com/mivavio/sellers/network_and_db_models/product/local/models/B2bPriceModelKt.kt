/*
 * Pairs a B2B region with its MoqPriceModel price, nested as a Realm object.
 */
package com.mivavio.sellers.network_and_db_models.product.local.models

import io.realm.RealmObject

open class B2bPriceModelKt(
        var b2bRegion: String,
        var b2bPrice: MoqPriceModel
): RealmObject() {

    /**
     * Empty region and default price, for Realm.
     */
    constructor() : this(
            b2bRegion = "",
            b2bPrice = MoqPriceModel()
    )
}
