/*
 * Realm notification record; timestamp defaults to -1, supersedes to null, and processed to false.
 */
package com.mivavio.sellers.database.realm.models.user_tables

import io.realm.RealmObject

open class Notification : RealmObject() {
    var id: Long = 0
    open var isProcessed: Boolean = false
    var supersedes: Long? = null
    var timestamp: Long = -1L
    open var type: String = ""
}
