/*
 * Wraps PreferenceService for the user Realm. Overloads without a Realm argument open the USER
 * instance, read or write, and close it before returning; overloads given a Realm leave opening
 * and closing to the caller. Writes are skipped when the stored value already equals the new one.
 */
package com.mivavio.sellers.preferences

import com.mivavio.sellers.database.realm.RealmDBService
import com.mivavio.sellers.database.realm.RealmDBType

import io.realm.Realm

object UserPreferenceService {
    fun getPreference(userRealm: Realm, key: String): Preference? {
        return PreferenceService.getPreference(userRealm, key)
    }

    fun getPreferenceValue(key: String): String? {
        val realmDB = RealmDBService.getInstance().getRealmInstance(RealmDBType.USER)
        val value = PreferenceService.getPreferenceValue(realmDB, key)
        RealmDBService.closeRealmInstance(realmDB)
        return value
    }

    fun getPreferenceValue(key: String, defaultValue: String): String {
        val realmDB = RealmDBService.getInstance().getRealmInstance(RealmDBType.USER)
        val value = PreferenceService.getPreferenceValue(realmDB, key)
        RealmDBService.closeRealmInstance(realmDB)
        return value ?: defaultValue
    }

    /**
     * The default applies only when the transformation returns null, for example a missing key
     * mapped to null.
     */
    fun <R> getPreferenceValue(key: String, transformation: (String?) -> R, defaultValue: R): R =
        transformation(getPreferenceValue(key)) ?: defaultValue

    /**
     * A stored value that is not a number makes toLong throw; a missing key gives defaultValue.
     */
    fun getPreferenceValue(key: String, defaultValue: Long): Long =
        getPreferenceValue(key, { preferenceValue -> preferenceValue?.toLong() }, defaultValue)!!

    fun setPreference(userRealm: Realm, key: String, value: String, withTransaction: Boolean) {
        val preference = getPreference(userRealm, key)
        if (preference?.value != value)
            PreferenceService.createOrUpdate(userRealm, key, value, withTransaction)
    }

    fun setPreference(key: String, value: String) {
        val realmDB = RealmDBService.getInstance().getRealmInstance(RealmDBType.USER)
        val preferenceValue = getPreference(realmDB, key)
        if (preferenceValue?.value != value)
            // Passing false makes createOrUpdate open and commit its own transaction.
            PreferenceService.createOrUpdate(realmDB, key, value, false)
        RealmDBService.closeRealmInstance(realmDB)
    }
}
