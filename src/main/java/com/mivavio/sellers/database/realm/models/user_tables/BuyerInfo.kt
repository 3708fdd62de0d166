/*
 * Realm entity holding a buyer's id, image and name, all nullable.
 */
package com.mivavio.sellers.database.realm.models.user_tables

import io.realm.RealmObject

open class BuyerInfo : RealmObject() {
    var userId: String? = null
    var image: String? = null
    var name: String? = null
}
