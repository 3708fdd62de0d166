/*
 * Exception type for warehouse errors, optionally wrapping a cause.
 */
package com.mivavio.sellers.database.realm.models.user_tables.ware_house

class WareHouseException(errorMessage: String, error: Throwable? = null) : Exception(errorMessage, error) {
}
