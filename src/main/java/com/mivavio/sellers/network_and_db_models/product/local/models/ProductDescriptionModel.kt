/*
 * Realm record for one product description entry: a client id, a type, and optionally a content id
 * and localized content.
 */
package com.mivavio.sellers.network_and_db_models.product.local.models

import com.mivavio.sellers.database.realm.models.LocalizedString

import io.realm.RealmObject

open class ProductDescriptionModel() : RealmObject() {
    var clientId: String = ""

    var type: String = ""

    var contentId: String? = null

    var content: LocalizedString? = null

    /**
     * Null contentId and content are stored as given.
     */
    constructor(clientId: String, type: String, contentId: String?, content: LocalizedString?) : this() {
        this.clientId = clientId
        this.type = type
        this.contentId = contentId
        this.content = content
    }
}
