/*
 * Implements the product store on Realm. The reads and the quantity update open the USER realm
 * through RealmDBService and close it when done. saveProduct and deleteUnApprovedProductById
 * instead work on a realm the caller passes in, and hand their withTransaction flag to
 * executeTransaction. Reads return detached copies, so callers never hold live objects from a
 * closed realm. Deleting an unapproved product removes its child objects before the product row
 * itself.
 */
package com.mivavio.sellers.network_and_db_models.product.local

import com.mivavio.sellers.database.realm.RealmDBService
import com.mivavio.sellers.database.realm.RealmDBType
import com.mivavio.sellers.database.realm.executeTransaction
import com.mivavio.sellers.network_and_db_models.product.local.models.ApprovedSellerSkuModelKt
import com.mivavio.sellers.network_and_db_models.product.local.models.UnApprovedProductModelKt
import com.mivavio.sellers.network_and_db_models.product.local.models.UnApprovedSellerSkuModelKt
import com.mivavio.sellers.network_and_db_models.product.local.models.WarehouseQuantityModelKt
import com.mivavio.sellers.utils.StringUtils

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmResults

import javax.inject.Inject

class ProductLocalSourceImpl @Inject constructor() : ProductLocalSource {
    /**
     * copyToRealmOrUpdate upserts by primary key, so saving the same id again replaces the stored
     * row instead of adding another.
     */
    override fun <T : RealmModel> saveProduct(realm: Realm, product: T, withTransaction: Boolean) {
        executeTransaction(realm, {
            it.copyToRealmOrUpdate(product)
        }, withTransaction)
    }

    /**
     * The query matches a field named productId, so c must declare it. It returns null when no row
     * matches.
     */
    override fun <T : RealmObject> findProductById(productId: String, c: Class<T>): T? =
            readWithUserRealm({
                it.where(c)
                        .equalTo("productId", productId)
                        .findFirst()
            })

    /**
     * Both the approved and the unapproved SKU tables are searched with the same id. Each SKU
     * found has its quantities replaced wholesale by the given list, and an id found in neither
     * table changes nothing.
     */
    override fun updateQuantity(sellerSkuId: String, warehouseQuantityModelList: List<WarehouseQuantityModelKt>) {
        writeWithUserRealm {

            val approvedSellerSkuModel: ApprovedSellerSkuModelKt? = it.where(ApprovedSellerSkuModelKt::class.java)
                    .equalTo("id", sellerSkuId)
                    .findFirst()

            approvedSellerSkuModel?.let { sellerSkuModel ->
                sellerSkuModel.warehouseQuantities.clear()
                sellerSkuModel.warehouseQuantities.addAll(warehouseQuantityModelList)
            }

            val unApprovedSellerSkuModel = it.where(UnApprovedSellerSkuModelKt::class.java)
                    .equalTo("id", sellerSkuId)
                    .findFirst()

            unApprovedSellerSkuModel?.let { sellerSkuModel ->
                sellerSkuModel.warehouseQuantities.clear()
                sellerSkuModel.warehouseQuantities.addAll(warehouseQuantityModelList)
            }
        }
    }

    override fun deleteUnApprovedProductById(realm: Realm, clientId: String, version: Int, withTransaction: Boolean) {
        // Matches every version up to and including the given one. For example, with stored
        // versions 1, 2 and 3 and version 2, rows 1 and 2 are deleted and row 3 stays.
        val unApprovedSellerSkuModel: RealmResults<UnApprovedProductModelKt>? = realm.where(UnApprovedProductModelKt::class.java)
                .equalTo("clientId", clientId)
                .lessThanOrEqualTo("version", version)
                .findAll()

        // No transaction is opened when nothing matches.
        if (!unApprovedSellerSkuModel.isNullOrEmpty()) {
            executeTransaction(realm, {
                unApprovedSellerSkuModel.forEach { deleteUnApprovedProductModel ->
                    deleteUnApprovedProductData(it, deleteUnApprovedProductModel, withTransaction)
                    // The product row is removed only after its children, because its fields can
                    // no longer be read once it is deleted.
                    deleteUnApprovedProductModel.deleteFromRealm()
                }
            }, withTransaction)
        }
    }

    /**
     * Only approved SKUs are consulted, and the first stored image counts as the primary one. A
     * missing SKU or an empty image list falls back to StringUtils.emptyString().
     */
    override fun findPrimaryImageUrlFromDb(sellerSkuId: String): String {
        val imageModel = readWithUserRealm({
            it.where(ApprovedSellerSkuModelKt::class.java)
                    .equalTo("id", sellerSkuId)
                    .findFirst()?.images?.firstOrNull()
        })

        return imageModel?.value ?: StringUtils.emptyString()
    }

    /**
     * Removes the objects owned by one unapproved product: its name, facet choices and attributes,
     * then for each seller SKU its attributes, bundling details, images and warehouse quantities,
     * and finally the SKU list itself.
     */
    private fun deleteUnApprovedProductData(it: Realm, unApprovedProductModel: UnApprovedProductModelKt, withTransaction: Boolean) {
        executeTransaction(it, {
            unApprovedProductModel.name.deleteFromRealm()
            unApprovedProductModel.facetChoiceIds.clear()
            unApprovedProductModel.facetChoiceIds.deleteAllFromRealm()

            unApprovedProductModel.productAttributes?.deleteFromRealm()
            unApprovedProductModel.sellerSkuList.forEach {
                it.attributes?.deleteFromRealm()
                it.bundlingDetails.deleteFromRealm()
                it.images.deleteAllFromRealm()
                it.warehouseQuantities.deleteAllFromRealm()
            }
            unApprovedProductModel.sellerSkuList.deleteAllFromRealm()
        }, withTransaction = withTransaction)
    }

    // Returns a detached copy so the result stays usable after the realm is closed.
    private fun <R : RealmModel> readWithUserRealm(f: (Realm) -> R?): R? {
        val realmInstance = RealmDBService.getInstance().getRealmInstance(RealmDBType.USER)
        val realmObject: R? = if (f(realmInstance) != null) realmInstance.copyFromRealm(f(realmInstance)) else null
        RealmDBService.RealmInstanceManagerImpl.closeRealmInstance(realmInstance)
        return realmObject
    }

    /**
     * The realm is closed only after the transaction block returns, so f must not keep references
     * to the objects it touches.
     */
    private fun writeWithUserRealm(f: (Realm) -> Unit) {
        val realmInstance = RealmDBService.getInstance().getRealmInstance(RealmDBType.USER)
        realmInstance.executeTransaction {
            f(realmInstance)
        }
        RealmDBService.RealmInstanceManagerImpl.closeRealmInstance(realmInstance)
    }
}
