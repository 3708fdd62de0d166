/*
 * Exception type that carries another throwable, passed in unchanged, as its cause.
 */
package com.mivavio.sellers.database.realm.models.user_tables.ware_house

class OpenWareHouseException(error: Throwable) : Exception(error)
