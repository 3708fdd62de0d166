/*
 * Supplies a Realm instance chosen by the given RealmDBType value.
 */
package com.mivavio.sellers.views.components;

import com.mivavio.sellers.database.realm.RealmDBType;

import io.realm.Realm;

public interface RealmProvider {
    Realm getRealm(RealmDBType dbType);
}
