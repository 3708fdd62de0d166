/*
 * Stores one seller SKU as a Realm object, held in a product's sellerSkuList, with prices,
 * bundling details and per-warehouse quantities nested as Realm objects.
 */
package com.mivavio.sellers.network_and_db_models.product.local.models

import com.mivavio.sellers.network_and_db_models.common_local_models.RealmString

import io.realm.RealmList
import io.realm.RealmObject

open class ApprovedSellerSkuModelKt(

        var clientId: String,
        var id: String?,
        var images: RealmList<RealmString>,
        var skuListedStatus: String,
        var prices: SkuPriceModelKt,
        var version: Int,
        var customSKUId: String?,
        var attributes: ProductAttributeModel?,
        var bundlingDetails: BundlingDetailsModelKt,
        var warehouseQuantities: RealmList<WarehouseQuantityModelKt>
): RealmObject() {

        /**
         * This is the no-argument constructor Realm needs, and here id, customSKUId and attributes
         * start null, while prices and bundlingDetails start as new empty objects.
         */
        constructor() : this (
                clientId = "",
                id = null,
                images = RealmList(),
                skuListedStatus = "",
                prices = SkuPriceModelKt(),
                version = 0,
                customSKUId = null,
                attributes = null,
                bundlingDetails = BundlingDetailsModelKt(),
                warehouseQuantities = RealmList()
        )
}
