/*
 * Converts raw catalog responses one for one into CatalogData, then orders the result by catalog
 * type.
 */
package com.mivavio.sellers.views.product.product_catalog.models.factory

import com.mivavio.sellers.spec.SpecProvider
import com.mivavio.sellers.views.product.product_catalog.CatalogStatus
import com.mivavio.sellers.views.product.product_catalog.CatalogType
import com.mivavio.sellers.views.product.product_catalog.CatalogUploadStatus
import com.mivavio.sellers.views.product.product_catalog.ProductVisibility
import com.mivavio.sellers.views.product.product_catalog.api.CatalogResponse
import com.mivavio.sellers.views.product.product_catalog.models.CatalogData

object CatalogFactory {

    /**
     * An empty input gives an empty list.
     */
    fun getCatalogData(catalogResponse: List<CatalogResponse>): List<CatalogData> {
        return catalogResponse.map { response ->
            val catalogData = with(response) {
                // The name goes through the spec twice: the localized-string JSON is converted
                // first, and that result is passed to localizedTuv to give the stored name.
                CatalogData(name = SpecProvider.getSpec().localizedTuv(SpecProvider.getSpec().localizedStringJsonToLocalizedString(name)),
                        region = region,
                        productCount = productCount,
                        timeStamp = updatedOn,
                        catalogLink = catalogURL,
                        catalogStatus = CatalogStatus.fromString(catalogStatus),
                        visibility = ProductVisibility.fromString(visibility),
                        catalogUploadStatus = uploadStatus?.run { CatalogUploadStatus.fromString(this) },
                        catalogType = CatalogType.fromString(catalogType))
            }
            return@map catalogData
        }.sortedByDescending { it.catalogType }
    }
}
