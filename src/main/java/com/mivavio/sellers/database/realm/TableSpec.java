/*
 * Wraps a single RealmObject subclass for the table enums. The factory is package-private, so only
 * code in this package creates specs.
 */
package com.mivavio.sellers.database.realm;

import io.realm.RealmObject;

public class TableSpec<E extends RealmObject> {
    private Class<E> clazz;

    private TableSpec(Class<E> clazz) {
        this.clazz = clazz;
    }

    /**
     * Returns a raw TableSpec, which matches the raw fields the enums keep.
     */
    static <S extends RealmObject> TableSpec createTableSpec(Class<S> clazz) {
        return new TableSpec<>(clazz);
    }

    public Class<E> getClazz() {
        return clazz;
    }

}
