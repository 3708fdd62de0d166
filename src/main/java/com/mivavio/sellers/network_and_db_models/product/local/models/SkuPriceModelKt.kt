/*
 * Realm record holding a SKU's b2cPrice and b2bPrice, either of which may be null.
 */
package com.mivavio.sellers.network_and_db_models.product.local.models

import io.realm.RealmObject

open class SkuPriceModelKt() : RealmObject() {
    var b2cPrice: B2cPriceModelKt? = null
    var b2bPrice: B2bPriceModelKt? = null

    /**
     * Either argument may be null.
     */
    constructor(b2cPrice: B2cPriceModelKt?, b2bPrice: B2bPriceModelKt?): this() {
        this.b2cPrice = b2cPrice
        this.b2bPrice = b2bPrice
    }
}
