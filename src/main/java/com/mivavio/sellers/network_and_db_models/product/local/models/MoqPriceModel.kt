/*
 * Realm record holding a minimum order quantity, its price and a list of quantity-based price
 * tiers.
 */
package com.mivavio.sellers.network_and_db_models.product.local.models

import io.realm.RealmList
import io.realm.RealmObject

open class MoqPriceModel() : RealmObject() {
    var moq: Int = 0

    var priceTiers: RealmList<PriceTiersModelKt> = RealmList()

    var moqPrice: PriceModelKt = PriceModelKt()

    /**
     * Runs Realm's required no-argument constructor first, then replaces its defaults.
     */
    constructor(moq: Int, priceTiers: RealmList<PriceTiersModelKt>, moqPrice: PriceModelKt) : this() {
        this.moq = moq
        this.priceTiers = priceTiers
        this.moqPrice = moqPrice
    }
}
