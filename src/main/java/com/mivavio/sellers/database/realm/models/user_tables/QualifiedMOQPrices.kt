/*
 * Realm-stored pairing of a region string with its MOQPrices object.
 */
package com.mivavio.sellers.database.realm.models.user_tables

import io.realm.RealmObject

open class QualifiedMOQPrices : RealmObject() {
    var region: String? = null
    var moqPrices: MOQPrices? = null
}
