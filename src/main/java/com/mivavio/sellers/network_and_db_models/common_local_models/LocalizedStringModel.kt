/*
 * Stores a localized string in Realm: an optional original locale and tu, plus a list of
 * per-locale values. The no-argument constructor gives nulls and an empty list.
 */
package com.mivavio.sellers.network_and_db_models.common_local_models

import io.realm.RealmList
import io.realm.RealmObject

open class LocalizedStringModel(var originalLocale: String?, tu: String? = null, tuvs: RealmList<LocalStringModel>) : RealmObject() {
    var tuvs : RealmList<LocalStringModel> = tuvs
    constructor() : this(null, null,RealmList())
    var tu: String? = tu
}
