/*
 * Realm-stored string setting, looked up by its key, with an optional value.
 */
package com.mivavio.sellers.preferences

import io.realm.RealmObject

open class Preference : RealmObject() {
    var key: String = ""
    var value: String? = null
}
