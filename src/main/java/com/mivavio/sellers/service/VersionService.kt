/*
 * Stores and reads named version strings as Version records in the static Realm database. Each
 * public call opens its own static Realm instance and closes it before returning. The setter
 * updates the record that matches the name, or creates one if none matches.
 */
package com.mivavio.sellers.service

import com.mivavio.sellers.database.realm.RealmDBService
import com.mivavio.sellers.database.realm.RealmDBType
import com.mivavio.sellers.database.realm.executeTransaction
import com.mivavio.sellers.database.realm.models.static_tables.Version
import io.realm.Realm

object VersionService {

    val NAME = "name"

    /**
     * Returns the first Version whose name field equals name, or null. The caller supplies the
     * open Realm.
     */
    fun findByName(staticRealmDB: Realm, name: String): Version? {
        return staticRealmDB.where(Version::class.java)
            .equalTo(NAME, name)
            .findFirst()
    }

    fun getVersionString(name: String): String? {
        val staticRealmDB = RealmDBService.getInstance().getRealmInstance(RealmDBType.STATIC)
        // The version is copied out before the Realm is closed, since a managed object can't be
        // read after its Realm closes.
        val versionString = findByName(staticRealmDB, name)?.version
        RealmDBService.closeRealmInstance(staticRealmDB)
        return versionString
    }

    fun setVersionString(name: String, version: String, withTransaction: Boolean) {
        val staticRealmDB = RealmDBService.getInstance().getRealmInstance(RealmDBType.STATIC)
        staticRealmDB.executeTransaction({
            var realmVersion = findByName(staticRealmDB, name)
            // When no record matches, a new one is created inside the same block, so repeated
            // calls with the same name update a single record.
            if (realmVersion == null) realmVersion = staticRealmDB.createObject(Version::class.java)

            realmVersion?.name = name
            realmVersion?.version = version
        }, withTransaction)
        RealmDBService.closeRealmInstance(staticRealmDB)
    }
}
