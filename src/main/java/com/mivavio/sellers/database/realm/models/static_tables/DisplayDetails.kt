/*
 * Realm entity for display settings; type must be set before it is read.
 */
package com.mivavio.sellers.database.realm.models.static_tables

import io.realm.RealmObject

open class DisplayDetails : RealmObject() {
    open var hexCode: String? = null
    open var needsBorder: Boolean = false
    open lateinit var type: String
}
