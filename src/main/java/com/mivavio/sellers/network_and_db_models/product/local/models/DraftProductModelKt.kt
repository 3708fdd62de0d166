/*
 * Holds a product draft in Realm. It keeps identity fields, the localized name and description, an
 * image, facet choices, the category, status, version and timestamps, plus an attribute object and
 * a list of draft SKUs. Each of those SKUs carries its own prices, stock and bundling. The
 * no-argument constructor leaves defaults that Realm can instantiate, and the secondary
 * constructor copies each argument straight into the matching field without checking it.
 */
package com.mivavio.sellers.network_and_db_models.product.local.models

import com.mivavio.sellers.network_and_db_models.common_local_models.LocalizedStringModel
import com.mivavio.sellers.network_and_db_models.common_local_models.RealmString
import io.realm.RealmList
import io.realm.RealmObject

open class DraftProductModelKt constructor() : RealmObject() {

    var clientId: String = ""

    var sellerId: String = ""

    /**
     * This field is nullable but starts as empty text, so code reading a fresh draft gets an empty
     * string rather than null.
     */
    var productId: String? = ""

    var name: LocalizedStringModel? = null

    var description: ProductDescriptionModel? = null

    var primaryImage: String? = ""

    var facetChoiceIds: RealmList<RealmString>? = null

    var productBundleType: String? = null

    var subCategoryId: String? = null

    var status: String = ""

    /**
     * Starts at zero, and nothing in this class increments it.
     */
    var version: Int = 0

    var addedOn: Long = 0L

    var updatedOn: Long = 0L

    var productAttributes: ProductAttributeModel? = null

    /**
     * Null on a fresh draft, so readers must tell the case of no list apart from an empty list.
     */
    var sellerSkuList: RealmList<DraftSellerSkuModelKt>? = null

    var productVisibility: String? = ""

    constructor(
            clientId: String,
            sellerId: String,
            productId: String?,
            name: LocalizedStringModel?,
            description: ProductDescriptionModel?,
            primaryImage: String?,
            facetChoiceIds: RealmList<RealmString>?,
            productBundleType: String?,
            subCategoryId: String?,
            status: String,
            version: Int,
            addedOn: Long,
            updatedOn: Long,
            productAttributes: ProductAttributeModel?,
            sellerSkuList: RealmList<DraftSellerSkuModelKt>?,
            productVisibility: String?) : this() {
        this.clientId = clientId
        this.sellerId = sellerId
        this.productId = productId
        this.name = name
        this.description = description
        this.primaryImage = primaryImage
        this.facetChoiceIds = facetChoiceIds
        this.productBundleType = productBundleType
        this.subCategoryId = subCategoryId
        this.status = status
        this.version = version
        this.addedOn = addedOn
        this.updatedOn = updatedOn
        this.productAttributes = productAttributes
        this.sellerSkuList = sellerSkuList
        this.productVisibility = productVisibility
    }


}
