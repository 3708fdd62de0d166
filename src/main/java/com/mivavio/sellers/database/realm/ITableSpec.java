/*
 * Lets an enum of tables hand out the TableSpec that wraps its Realm model class.
 */
package com.mivavio.sellers.database.realm;

public interface ITableSpec {

    TableSpec getTableSpec();
}
