/*
 * Declares the product data operations callers depend on. These are a lookup of an approved
 * product that yields either the product or a ProductErrorType, storing a product response DTO
 * into a caller-supplied Realm, Rx streams for catalog loading and quantity syncing, and an image
 * URL lookup by seller SKU id.
 */
package com.mivavio.sellers.repository.product

import com.mivavio.sellers.domain_objects_module.data_classes.common.Result
import com.mivavio.sellers.domain_objects_module.data_classes.product.ProductKt
import com.mivavio.sellers.domain_objects_module.enums.product.ProductErrorType
import com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos.ProductResponseDtoKt
import com.mivavio.sellers.views.product.product_catalog.models.CatalogData
import io.reactivex.Observable
import io.realm.Realm

interface ProductRepository {

    fun getApprovedProductById(productId: String): Result<ProductKt, ProductErrorType>

    fun saveProduct(realm: Realm, product: ProductResponseDtoKt, withTransaction: Boolean)

    fun getProductCatalogs(): Observable<List<CatalogData>>

    /**
     * Emits Unit, so subscribers learn only that the sync finished or failed, not which quantities
     * changed.
     */
    fun syncQuantities(sellerSkuIdList: List<String>): Observable<Unit>

    fun getProductImageUrl(sellerSkuId: String): String
}
