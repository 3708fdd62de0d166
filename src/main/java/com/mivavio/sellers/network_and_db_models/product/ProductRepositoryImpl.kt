/*
 * Stores products fetched from the server in Realm tables chosen by their status, reads them back
 * with an in-app editability verdict, and pulls per-warehouse stock quantities from the remote
 * source into local storage. Saving splits into an orderable branch, which writes the approved
 * model and removes the matching unapproved copy, and a branch for draft and unapproved products.
 * Image URL and catalog requests are passed straight to the local source and the catalog use case.
 */
package com.mivavio.sellers.network_and_db_models.product

import com.mivavio.sellers.domain_objects_module.data_classes.common.Failure
import com.mivavio.sellers.domain_objects_module.data_classes.common.Result
import com.mivavio.sellers.domain_objects_module.data_classes.common.Success
import com.mivavio.sellers.domain_objects_module.data_classes.product.B2bPriceKt
import com.mivavio.sellers.domain_objects_module.data_classes.product.B2cPriceKt
import com.mivavio.sellers.domain_objects_module.data_classes.product.EditableState
import com.mivavio.sellers.domain_objects_module.data_classes.product.ListedSellerSkuKt
import com.mivavio.sellers.domain_objects_module.data_classes.product.ProductKt
import com.mivavio.sellers.domain_objects_module.enums.product.ProductBundleType
import com.mivavio.sellers.domain_objects_module.enums.product.ProductErrorType
import com.mivavio.sellers.network_and_db_models.product.local.ProductLocalSource
import com.mivavio.sellers.network_and_db_models.product.local.models.ApprovedProductModelKt
import com.mivavio.sellers.network_and_db_models.product.local.models.UnApprovedProductModelKt
import com.mivavio.sellers.network_and_db_models.product.remote.ProductRemoteSource
import com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos.ProductResponseDtoKt
import com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.request.GetUpdatedQuantityRequest
import com.mivavio.sellers.repository.product.ProductRepository
import com.mivavio.sellers.repository.product.transformers.toApprovedModel
import com.mivavio.sellers.repository.product.transformers.toDraftProductModel
import com.mivavio.sellers.repository.product.transformers.toModel
import com.mivavio.sellers.repository.product.transformers.toProduct
import com.mivavio.sellers.repository.product.transformers.toUnApprovedModel
import com.mivavio.sellers.repository.utils.toRealmList
import com.mivavio.sellers.views.product.product_catalog.domain.GetCatalogUseCase
import com.mivavio.sellers.views.product.product_catalog.models.CatalogData
import com.mivavio.sellers.views.product.util.ProductStatus
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProductRepositoryImpl @Inject constructor(
    private val productLocalSource: ProductLocalSource,
    private val productRemoteSource: ProductRemoteSource,
    private val catalogUseCase: GetCatalogUseCase
) : ProductRepository {

    /**
     * A status string that ProductStatus.fromString does not recognise falls back to DIRTY and
     * goes through the same checks. Orderable statuses go to the approved table, DRAFT to the
     * draft table, and NEEDS_ACTION or APPROVAL_SUBMISSION_PENDING to the unapproved table. Any
     * other status is not stored.
     */
    override fun saveProduct(realm: Realm, product: ProductResponseDtoKt, withTransaction: Boolean) {
        val status = ProductStatus.fromString(product.status) ?: ProductStatus.DIRTY
        if (status.isOrderable()) {
            saveToApprovedProduct(realm, product, withTransaction)
        } else {
            when (status) {
                ProductStatus.DRAFT -> productLocalSource.saveProduct(realm, product.toDraftProductModel(), withTransaction)
                ProductStatus.NEEDS_ACTION, ProductStatus.APPROVAL_SUBMISSION_PENDING ->
                    product.toUnApprovedModel()?.let {
                        productLocalSource.saveProduct(realm, it, withTransaction)
                    }
                else -> {
                }
            }
        }
    }

    /**
     * The unapproved table is searched first, so a pending copy takes precedence over the approved
     * one with the same id. Failure comes back only when neither table holds the product.
     */
    override fun getApprovedProductById(productId: String): Result<ProductKt, ProductErrorType> {
        val product = productLocalSource
            .findProductById(productId, UnApprovedProductModelKt::class.java)
            ?.toProduct()
            ?: productLocalSource
                .findProductById(productId, ApprovedProductModelKt::class.java)
                ?.toProduct()
        return if (product != null) {
            // A non-editable status skips the price checks and marks the product as waiting for
            // approval.
            if (!product.status.isEditable()) {
                product.isEditable = EditableState.PENDING_FOR_APPROVAL
            } else {
                // Only listed seller SKUs are checked. Other SKU kinds do not affect the verdict.
                val listedSellerSkuList: List<ListedSellerSkuKt> = product.sellerSKUs.filterIsInstance<ListedSellerSkuKt>()
                // Example: two listed SKUs with B2C prices 100 and 120 give two distinct amounts,
                // so the first check fails and the product becomes NOT_EDITABLE_IN_APP. Equal
                // prices with a single B2B tier on a REGULAR bundle give EDITABLE.
                val isEditable = listedSellerSkuList.allB2cPriceSame()
                        && listedSellerSkuList.allB2bPriceWithSingleTier()
                        && listedSellerSkuList.allB2bPriceSame()
                        && product.productBundleType == ProductBundleType.REGULAR
                product.isEditable = if (isEditable) {
                    EditableState.EDITABLE
                } else {
                    EditableState.NOT_EDITABLE_IN_APP
                }
            }
            Success(product)
        } else {
            Failure(ProductErrorType.PRODUCT_NOT_FOUND)
        }
    }

    /**
     * SKUs without a B2B price are dropped first, so a list with no B2B prices counts zero
     * distinct amounts and passes. Only the MOQ price amount is compared.
     */
    private fun List<ListedSellerSkuKt>.allB2bPriceSame(): Boolean = filter {
        it.prices is B2bPriceKt
    }.distinctBy { (it.prices as B2bPriceKt).price.moqPrice.amount }.count() <= 1

    /**
     * A B2B price with null tiers counts as single-tier. Any SKU with two or more tiers fails the
     * check.
     */
    private fun List<ListedSellerSkuKt>.allB2bPriceWithSingleTier(): Boolean = none {
        (it.prices as? B2bPriceKt)?.price?.priceTiers?.size?.let { size ->
            size > 1
        }?:false
    }


    private fun List<ListedSellerSkuKt>.allB2cPriceSame(): Boolean = filter {
        it.prices is B2cPriceKt
    }.distinctBy { (it.prices as B2cPriceKt).price.amount }.count() <= 1

    /**
     * The request is subscribed on the IO scheduler. For each returned item, warehouse DTOs that
     * convert to null are dropped, and the rest replace that seller SKU's stored quantities. Each
     * response is mapped to Unit.
     */
    override fun syncQuantities(sellerSkuIdList: List<String>): Observable<Unit> {
        return productRemoteSource
            .syncQuantities(GetUpdatedQuantityRequest(sellerSkuIdList))
            .subscribeOn(Schedulers.io())
            .map {
                it.updatedQuantityItemList.forEach { item ->
                    val sellerSkuId = item.sellerSkuId
                    val list = item.warehouseQuantityDtoList.mapNotNull { dto -> dto.toModel() }
                    productLocalSource.updateQuantity(sellerSkuId, list.toRealmList())
                }
            }
    }

    override fun getProductImageUrl(sellerSkuId: String): String {
        return productLocalSource.findPrimaryImageUrlFromDb(sellerSkuId)
    }

    override fun getProductCatalogs(): Observable<List<CatalogData>> {
        return catalogUseCase.get(Unit)
    }

    /**
     * The unapproved copy matching the DTO's clientId and version is deleted even when the
     * approved conversion returns null and nothing was saved.
     */
    private fun saveToApprovedProduct(
        realm: Realm,
        productResponseDto: ProductResponseDtoKt,
        withTransaction: Boolean
    ) {
        productResponseDto.toApprovedModel()?.let {
            productLocalSource.saveProduct(realm, it, withTransaction)
        }
        productLocalSource.deleteUnApprovedProductById(realm,
            productResponseDto.clientId,
            productResponseDto.version,
            withTransaction,
        )
    }
}
