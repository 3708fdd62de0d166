/*
 * Lazily created singleton whose initialize pass opens a Realm for each RealmDBType. It builds one
 * query for every table class in that type's RealmDBSpec, then closes the Realm before going on to
 * the next type.
 */
package com.mivavio.sellers.database.realm;

import io.realm.Realm;

public class DBInitializer {

    private static DBInitializer dbInitializer;

    private DBInitializer() {

    }

    public static DBInitializer getInstance() {
        // The second null check inside the lock makes two threads that both pass the first check
        // still create just one instance.
        if (dbInitializer == null) {
            synchronized (DBInitializer.class) {
                if (dbInitializer == null) {
                    dbInitializer = new DBInitializer();
                }

            }
        }

        return dbInitializer;
    }

    public void initialize() {
        for (RealmDBType realmDBType : RealmDBType.values()) {
            RealmDBSpec<?> realmDBSpec = realmDBType.getRealmDBSpec();
            Realm realm = RealmDBService.Companion.getInstance().getRealmInstance(realmDBType);
            // The spec's enum constants come back in declaration order, and each is cast to
            // ITableSpec, which the RealmDBSpec bound guarantees.
            Enum[] tables = realmDBSpec.getTables();
            for (Enum table : tables) {
                // The built query is not kept or run; only the where call on each model class
                // happens here.
                realm.where(((ITableSpec) table).getTableSpec().getClazz());
            }
            // Closing inside the loop means one Realm from this pass is open at a time.
            RealmDBService.Companion.closeRealmInstance(realm);
        }
    }
}
