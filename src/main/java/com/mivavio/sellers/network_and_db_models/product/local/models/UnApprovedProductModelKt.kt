/*
 * Holds a product that is not yet approved as a Realm object, with its localized name and
 * description, facet choice ids, seller SKUs and optional attributes. Nested values are other
 * Realm models, and each sellerSkuList entry is an UnApprovedSellerSkuModelKt, so the product and
 * its SKUs form one object graph.
 */
package com.mivavio.sellers.network_and_db_models.product.local.models

import com.mivavio.sellers.network_and_db_models.common_local_models.LocalizedStringModel
import com.mivavio.sellers.network_and_db_models.common_local_models.RealmString
import io.realm.RealmList
import io.realm.RealmObject

open class UnApprovedProductModelKt : RealmObject {

    /**
     * Starts as an empty string, but the nullable type lets the full constructor store null.
     */
    var productId: String? = ""
    var clientId: String = ""
    var sellerId: String = ""
    var name: LocalizedStringModel = LocalizedStringModel()
    var description: ProductDescriptionModel = ProductDescriptionModel()
    var primaryImage: String = ""
    var facetChoiceIds: RealmList<RealmString> = RealmList()
    var productBundleType: String = ""
    var subCategoryId : String = ""
    var status: String = ""
    var version: Int = 0
    var addedOn: Long = 0
    var updatedOn: Long = 0
    /**
     * The only nested model with a null default; null means no attributes were given.
     */
    var productAttributes:ProductAttributeModel?=null
    var sellerSkuList: RealmList<UnApprovedSellerSkuModelKt> = RealmList()
    var productVisibility: String = ""

    /**
     * Realm builds instances through this no-argument constructor, so it must stay.
     */
    constructor() : super()

    /**
     * Calls this() first so every field gets its default, then overwrites each one with its
     * argument; the lists are stored as the same references the caller passed.
     */
    constructor(productId: String?, clientId: String, sellerId: String, name: LocalizedStringModel, description: ProductDescriptionModel, primaryImage: String,facetChoiceIds: RealmList<RealmString>,productBundleType: String,subCategoryId : String, status: String, version: Int, addedOn: Long, updatedOn: Long,productAttributes: ProductAttributeModel?, sellerSkuList: RealmList<UnApprovedSellerSkuModelKt>, productVisibility: String) : this(){
        this.productId = productId
        this.clientId = clientId
        this.sellerId = sellerId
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
