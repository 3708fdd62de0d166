/*
 * Holds one SKU of an unapproved product as a Realm object, with image strings, prices, bundling
 * details and a quantity entry per warehouse.
 */
package com.mivavio.sellers.network_and_db_models.product.local.models

import com.mivavio.sellers.network_and_db_models.common_local_models.RealmString
import io.realm.RealmList
import io.realm.RealmObject

open class UnApprovedSellerSkuModelKt : RealmObject {
    var clientId: String = ""
    /**
     * The id and customSKUId default to null, while clientId defaults to an empty string.
     */
    var id: String?=null
    var images: RealmList<RealmString> = RealmList()
    var skuListedStatus: String = ""
    /**
     * Prices and bundlingDetails start as fresh empty models and are never null.
     */
    var prices: SkuPriceModelKt = SkuPriceModelKt()
    var version: Int = 0
    var customSKUId: String?=null
    var attributes:ProductAttributeModel? = null
    var bundlingDetails: BundlingDetailsModelKt = BundlingDetailsModelKt()
    var warehouseQuantities: RealmList<WarehouseQuantityModelKt> = RealmList()

    constructor(): super()

    /**
     * Runs the no-argument constructor for the defaults, then assigns each argument to its field,
     * storing the lists as passed.
     */
    constructor(clientId: String, id: String?, images: RealmList<RealmString>, skuListedStatus: String, prices: SkuPriceModelKt, version: Int, customSKUId: String?,attributes: ProductAttributeModel?,bundlingDetails: BundlingDetailsModelKt,warehouseQuantities: RealmList<WarehouseQuantityModelKt>): this(){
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
