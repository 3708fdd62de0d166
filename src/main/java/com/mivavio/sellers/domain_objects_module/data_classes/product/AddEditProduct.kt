/*
 * Mutable, serializable product being added or edited, carrying its seller SKUs, facet choices,
 * bundle type, status and version.
 */
package com.mivavio.sellers.domain_objects_module.data_classes.product

import com.mivavio.sellers.domain_objects_module.enums.product.ProductBundleType
import com.mivavio.sellers.views.product.util.ProductStatus
import java.io.Serializable

/**
 * Omitted arguments default to a new empty facet list, DIRTY status, version 0 and zero
 * timestamps.
 */
data class AddEditProduct(
    var productId: String?,
    var sellerId: String,
    var clientId: String,
    var name: String?,
    var description: String?,
    var primaryImage: String?,
    var facetChoiceIds: List<String> = ArrayList(),
    var productBundleType: ProductBundleType,
    var subCategoryId: String?,
    var status: ProductStatus = ProductStatus.DIRTY,
    var version: Int = 0,
    var addedOn: Long = 0,
    var updatedOn: Long = 0,
    var sellerSkuList: List<AddEditSellerSkuKt>
) : Serializable {

}
