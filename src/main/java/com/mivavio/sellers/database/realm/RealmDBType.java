package com.mivavio.sellers.database.realm;

/**
 * The two Realm databases of the app: USER holds the seller's own data and is wiped on logout,
 * STATIC holds the catalogue data (categories, facets, variant parameters) loaded from the server.
 */
public enum RealmDBType {

    USER(RealmDBSpec.createRealmDBSpec("user.realm", UserTables.class)),
    STATIC(RealmDBSpec.createRealmDBSpec("static.realm", StaticTables.class));

    private final RealmDBSpec<?> realmDBSpec;

    RealmDBType(RealmDBSpec<?> realmDBSpec) {
        this.realmDBSpec = realmDBSpec;
    }

    public RealmDBSpec<?> getRealmDBSpec() {
        return realmDBSpec;
    }

    /**
     * Returns the type whose database file has this name, or null when none has.
     */
    public static RealmDBType findByDBName(String dbName) {
        for (RealmDBType realmDBType : values()) {
            if (realmDBType.realmDBSpec.getDbName().equals(dbName)) {
                return realmDBType;
            }
        }
        return null;
    }
}
