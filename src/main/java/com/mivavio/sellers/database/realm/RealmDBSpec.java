/*
 * Pairs a database name with an enum class of tables. The bound requires that enum to implement
 * ITableSpec, which is what lets DBInitializer cast each constant to reach its model class.
 */
package com.mivavio.sellers.database.realm;

public class RealmDBSpec<E extends Enum<?> & ITableSpec> {

    private final String dbName;
    private final Class<E> tables;

    public RealmDBSpec(String dbName, Class<E> tables) {
        this.dbName = dbName;
        this.tables = tables;
    }

    /**
     * Returns a raw RealmDBSpec, so callers lose the enum type parameter.
     */
    public static <E extends Enum<?> & ITableSpec> RealmDBSpec
    createRealmDBSpec(String dbName, Class<E> tables) {
        return new RealmDBSpec<>(dbName, tables);
    }

    public String getDbName() {
        return dbName;
    }

    /**
     * Reads the constants reflectively from the stored enum class, in declaration order.
     */
    public E[] getTables() {
        return tables.getEnumConstants();
    }
}
