/*
 * Posted on the bus just before the named Realm database is wiped.
 */
package com.mivavio.sellers.database.realm

data class BeforeRealmDeleteEvent(val realmDBType: RealmDBType)
