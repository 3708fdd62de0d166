/*
 * Stores an approved product as a Realm object so it can be saved and read back locally. It keeps
 * the product's ids, localized name, description, facet choices, status, version and timestamps.
 * It also nests its seller SKUs as a RealmList of ApprovedSellerSkuModelKt records.
 */
package com.mivavio.sellers.network_and_db_models.product.local.models

import com.mivavio.sellers.network_and_db_models.common_local_models.LocalizedStringModel
import com.mivavio.sellers.network_and_db_models.common_local_models.RealmString

import io.realm.RealmList
import io.realm.RealmObject

/**
 * The class is open because Realm builds a generated subclass of each model, and productAttributes
 * is the only field here that may be null.
 */
open class ApprovedProductModelKt(

        var productId: String,
        var sellerId: String,
        var clientId: String,
        var name: LocalizedStringModel,
        var description: ProductDescriptionModel,
        var primaryImage: String,
        var facetChoiceIds: RealmList<RealmString>,
        var productBundleType: String,
        var subCategoryId: String,
        var status: String,
        var version: Int,
        var addedOn: Long,
        var updatedOn: Long,
        var productAttributes: ProductAttributeModel?,
        var sellerSkuList: RealmList<ApprovedSellerSkuModelKt>,
        var productVisibility: String
) : RealmObject() {

    /**
     * Realm needs this no-argument constructor to create instances, so every field starts as an
     * empty string, zero, or a new empty object or list, except productAttributes, which is null.
     */
    constructor() : this(
            productId = "",
            sellerId = "",
            clientId = "",
            name = LocalizedStringModel(),
            description = ProductDescriptionModel(),
            primaryImage = "",
            facetChoiceIds = RealmList(),
            productBundleType = "",
            subCategoryId = "",
            status = "",
            version = 0,
            addedOn = 0,
            updatedOn = 0,
            productAttributes = null,
            sellerSkuList = RealmList(),
            productVisibility = ""
    )
}
