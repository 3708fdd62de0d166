/*
 * Declares how products are stored locally in Realm: saving them, finding them by id, replacing
 * warehouse quantities, deleting unapproved versions and reading a primary image URL.
 */
package com.mivavio.sellers.network_and_db_models.product.local

import com.mivavio.sellers.network_and_db_models.product.local.models.WarehouseQuantityModelKt

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmObject

interface ProductLocalSource {
    fun <T : RealmModel> saveProduct(realm: Realm, product: T, withTransaction: Boolean)
    fun <T : RealmObject> findProductById(productId: String, c: Class<T>): T?
    fun updateQuantity(sellerSkuId: String, warehouseQuantityModelList: List<WarehouseQuantityModelKt>)
    /**
     * The caller supplies the realm, and version sets which stored records are removed.
     */
    fun deleteUnApprovedProductById(realm: Realm, clientId: String, version: Int, withTransaction: Boolean)
    fun findPrimaryImageUrlFromDb(sellerSkuId: String): String
}
