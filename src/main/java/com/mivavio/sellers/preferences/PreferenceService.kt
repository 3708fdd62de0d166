/*
 * Reads and writes Preference rows in a caller-supplied Realm, finding each row by its key field.
 */
package com.mivavio.sellers.preferences

import io.realm.Realm

object PreferenceService {
    fun getPreference(realm: Realm, key: String): Preference? {
        return realm.where(Preference::class.java).equalTo("key", key)
            .findFirst()
    }

    fun getPreferenceValue(realmDB: Realm, key: String): String? {
        return getPreference(realmDB, key)?.value
    }

    fun createOrUpdate(realm: Realm, key: String, value: String, withTransaction: Boolean):
            Preference {
        val preference = getPreference(realm, key)
        // True means the caller already holds an open transaction; false makes this method open
        // and commit its own.
        if (!withTransaction) {
            realm.beginTransaction()
        }
        // Updates the existing row when found; otherwise it creates one for this key.
        val dbPreference = preference ?: realm.createObject(Preference::class.java, key)
        dbPreference.value = value
        if (!withTransaction) {
            realm.commitTransaction()
        }
        return dbPreference;
    }
}
