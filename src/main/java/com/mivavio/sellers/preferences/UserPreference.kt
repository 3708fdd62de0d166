/*
 * Realm object holding a nullable list of Preference entries for a user.
 */
package com.mivavio.sellers.preferences

import io.realm.RealmList
import io.realm.RealmObject

open class UserPreference : RealmObject() {
    var preferences: RealmList<Preference>? = null
}
