/*
 * Pairs a SKU client id with a quantity as a Realm object.
 */
package com.mivavio.sellers.network_and_db_models.product.local.models

import io.realm.RealmObject

open class BundlingContentModelKt(
        var skuClientId: String,
        var quantity: Int
): RealmObject() {

    /**
     * Starts empty and zero, for Realm.
     */
    constructor() : this(
            skuClientId = "",
            quantity = 0
    )
}
