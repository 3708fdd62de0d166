/*
 * Stores one SKU of a draft product: images, listing status, prices, version, custom SKU id,
 * attributes, bundling details and quantities per warehouse. Its collection fields start as empty
 * RealmLists, while id and the nested single objects start as null. The secondary constructor
 * overwrites all ten fields with its arguments.
 */
package com.mivavio.sellers.network_and_db_models.product.local.models

import com.mivavio.sellers.network_and_db_models.common_local_models.RealmString
import io.realm.RealmList
import io.realm.RealmObject

open class DraftSellerSkuModelKt constructor() : RealmObject() {

    var clientId : String = ""

    /**
     * Null until an id is assigned, whereas clientId is never null and starts as empty text.
     */
    var id : String? = null

    var images: RealmList<RealmString> = RealmList()

    var skuListedStatus: String? = null

    var prices: SkuPriceModelKt? = null

    var version: Int = 0

    var customSKUId: String? = null

    var attributes: ProductAttributeModel? = null

    var bundlingDetails: BundlingDetailsModelKt? = null

    /**
     * The constructor replaces this list outright, so the empty default survives only on the
     * no-argument path.
     */
    var warehouseQuantities: RealmList<WarehouseQuantityModelKt> = RealmList()

    constructor(
            clientId: String,
            id: String?,
            images: RealmList<RealmString>,
            skuListedStatus: String?,
            prices: SkuPriceModelKt?,
            version: Int,
            customSKUId: String?,
            attributes: ProductAttributeModel?,
            bundlingDetails: BundlingDetailsModelKt?,
            warehouseQuantities: RealmList<WarehouseQuantityModelKt>

    ): this() {
        this.clientId = clientId
        this.id = id
        this.images = images
        this.skuListedStatus = skuListedStatus
        this.prices = prices
        this.version = version
        this.customSKUId = customSKUId
        this.attributes = attributes
        this.bundlingDetails = bundlingDetails
        this.warehouseQuantities = warehouseQuantities
    }
}
