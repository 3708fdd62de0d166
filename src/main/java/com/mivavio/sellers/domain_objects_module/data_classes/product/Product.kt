/*
 * Holds a product as one serializable value: its localized name, description, primary image, facet
 * choices, subcategory, status, version, timestamps, seller SKUs and visibility.
 */
package com.mivavio.sellers.domain_objects_module.data_classes.product

import com.mivavio.sellers.domain_objects_module.data_classes.common.LocalizedStringKt
import com.mivavio.sellers.domain_objects_module.enums.product.ProductBundleType
import com.mivavio.sellers.views.product.product_catalog.ProductVisibility
import com.mivavio.sellers.views.product.util.ProductStatus

import java.io.Serializable

/**
 * isEditable is the only var and defaults to EDITABLE. Because it is a constructor property, it
 * takes part in equals, hashCode and copy, so two products that differ only in it are unequal.
 */
data class ProductKt(
    val productId: String?,
    val sellerId: String,
    val clientId: String,
    val name: LocalizedStringKt,
    val description: ProductDescription,
    val primaryImage: String,
    val facetChoiceIds: List<String>,
    val productBundleType: ProductBundleType,
    val subCategoryId: String,
    val status: ProductStatus,
    val version: Int,
    val addedOn: Long,
    val updatedOn: Long,
    val sellerSKUs: List<SellerSkuKt>,
    val productVisibility: ProductVisibility,
    var isEditable: EditableState = EditableState.EDITABLE
) : Serializable
