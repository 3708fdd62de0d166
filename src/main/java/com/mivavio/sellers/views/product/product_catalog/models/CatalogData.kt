/*
 * Holds one catalog for the product catalog views, built from an API response by CatalogFactory
 * and marked Serializable.
 */
package com.mivavio.sellers.views.product.product_catalog.models

import com.mivavio.sellers.views.product.product_catalog.CatalogStatus
import com.mivavio.sellers.views.product.product_catalog.CatalogType
import com.mivavio.sellers.views.product.product_catalog.CatalogUploadStatus
import com.mivavio.sellers.views.product.product_catalog.ProductVisibility

import java.io.Serializable

/**
 * catalogUploadStatus is the only nullable field and is null when the response had no upload
 * status; timeStamp holds the response's updatedOn value.
 */
data class CatalogData(val name: String,
                       val region: String,
                       val productCount: Int,
                       val timeStamp: Long,
                       val catalogLink: String,
                       val catalogStatus: CatalogStatus,
                       val visibility: ProductVisibility,
                       val catalogUploadStatus: CatalogUploadStatus?,
                       val catalogType: CatalogType) : Serializable
