/*
 * Realm entity pairing a moq count with its list of price tiers.
 */
package com.mivavio.sellers.database.realm.models.user_tables

import io.realm.RealmList
import io.realm.RealmObject

open class MOQPrices : RealmObject() {
    var moq: Int = 0
    var priceTiers: RealmList<PriceTiers> = RealmList()
}
