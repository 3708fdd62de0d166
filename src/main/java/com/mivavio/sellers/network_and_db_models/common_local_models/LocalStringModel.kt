/*
 * Stores one locale and its text in Realm, with the no-argument constructor that Realm needs to
 * create instances.
 */
package com.mivavio.sellers.network_and_db_models.common_local_models

import io.realm.RealmObject

open class LocalStringModel(var locale: String, var value: String) : RealmObject() {
    constructor() : this("", "")
}
