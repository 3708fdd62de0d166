/*
 * Plain exception carrying a message; it adds no fields or behavior.
 */
package com.mivavio.sellers.database.realm

class UnknownRealmDBNameException(message: String) : Exception(message)
