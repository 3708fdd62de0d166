/*
 * Deprecated Realm wrapper that stores a single string value, with the no-argument constructor
 * that Realm needs.
 */
package com.mivavio.sellers.network_and_db_models.common_local_models

import io.realm.RealmObject

@Deprecated(message = "Instead of using RealmString create individual models")
open class RealmString(var value: String) : RealmObject()
{
    constructor() : this("")
}
