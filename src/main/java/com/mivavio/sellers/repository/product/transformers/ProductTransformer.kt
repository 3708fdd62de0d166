/*
 * Maps a server product response into one of three locally stored product models (approved,
 * unapproved, draft), and maps the stored approved and unapproved models into the domain
 * ProductKt. In each stored model built from a response, the product attributes come from the
 * first seller SKU, and every SKU is converted with the matching SKU transformer. The approved
 * mapping yields null when productId is null. The unapproved mapping yields null and reports a
 * handled exception when its SKU check fails. The draft mapping never fails: each nullable
 * response field passes through as null, including name, description, facet choices and SKUs.
 */
package com.mivavio.sellers.repository.product.transformers

import com.mivavio.sellers.domain_objects_module.data_classes.product.ProductDescription
import com.mivavio.sellers.domain_objects_module.data_classes.product.ProductKt
import com.mivavio.sellers.domain_objects_module.enums.product.ProductBundleType
import com.mivavio.sellers.firebase_crashlytics.CrashReportingManagerWrapper
import com.mivavio.sellers.network_and_db_models.common_local_models.RealmString
import com.mivavio.sellers.network_and_db_models.product.local.models.ApprovedProductModelKt
import com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt
import com.mivavio.sellers.network_and_db_models.product.local.models.UnApprovedProductModelKt
import com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos.ProductResponseDtoException
import com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos.ProductResponseDtoKt
import com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos.SellerSkuResponseDtoKt
import com.mivavio.sellers.repository.utils.bothNonNull
import com.mivavio.sellers.repository.utils.notEmpty
import com.mivavio.sellers.repository.utils.toRealmList
import com.mivavio.sellers.views.product.product_catalog.ProductVisibility
import com.mivavio.sellers.views.product.util.ProductStatus

/**
 * Transforms a remote [ProductResponseDtoKt] to its local model [ApprovedProductModelKt].
 */
fun ProductResponseDtoKt.toApprovedModel(): ApprovedProductModelKt? =
    productId?.let { productId ->
        ApprovedProductModelKt(
            productId = productId,
            sellerId = sellerId,
            clientId = clientId,
            name = name.toModel(),
            description = description.productDescriptionModel(clientId),
            primaryImage = primaryImage,
            facetChoiceIds = facetChoiceIds.map(::RealmString).toRealmList(),
            productBundleType = productBundleType,
            subCategoryId = subCategoryId,
            status = status,
            version = version,
            addedOn = addedOn,
            updatedOn = updatedOn,
            productAttributes = sellerSKUs.firstOrNull()?.attributes?.toModel(),
            sellerSkuList = sellerSKUs.map(SellerSkuResponseDtoKt::toApprovedModel).toRealmList(),
            productVisibility = productVisibility
        )
    }

/**
 * Transforms a remote [ProductResponseDtoKt] to its local model [UnApprovedProductModelKt].
 */
fun ProductResponseDtoKt.toUnApprovedModel(): UnApprovedProductModelKt? =
    if (sellerSKUs.notEmpty() != null) {
        // The sellerSKUs[0] read below depends on this guard. The branch is taken only when
        // sellerSKUs.notEmpty() returns non-null, and the else branch's message treats the other
        // outcome as an empty SKU list.
        UnApprovedProductModelKt(
            productId = productId,
            clientId = clientId,
            sellerId = sellerId,
            name = name.toModel(),
            description = description.productDescriptionModel(clientId),
            primaryImage = primaryImage,
            facetChoiceIds = facetChoiceIds.map(::RealmString).toRealmList(),
            productBundleType = productBundleType,
            subCategoryId = subCategoryId,
            status = status,
            version = version,
            addedOn = addedOn,
            updatedOn = updatedOn,
            productAttributes = sellerSKUs[0].attributes?.toModel(),
            sellerSkuList = sellerSKUs.map(SellerSkuResponseDtoKt::toUnApprovedModel).toRealmList(),
            productVisibility = productVisibility
        )
    } else {
        // The problem is reported to crash reporting as a handled ProductResponseDtoException
        // rather than thrown. The clientId in the message identifies which product was skipped.
        CrashReportingManagerWrapper.handledException(
            ProductResponseDtoException(
                "Seller sku list is empty for product with clientId: $clientId"
            )
        )
        // Callers receive null for this product and must skip it. An unapproved model with no
        // SKUs, and so no attributes, is never stored.
        null
    }

/**
 * Transforms a local model [ApprovedProductModelKt] to its domain model [ProductKt].
 */
fun ApprovedProductModelKt.toProduct(): ProductKt? {
    // The stored status and bundle type strings are parsed first. When bothNonNull returns null,
    // toProduct returns null, so no ProductKt is built with an unparsed status or bundle type.
    // Visibility gets no such gate: it is parsed separately below and its result is passed
    // straight through.
    val statusAndBundleType = bothNonNull(
        ProductStatus.fromString(status),
        ProductBundleType.fromString(productBundleType)
    )
    // The pair is destructured in the order it was given to bothNonNull: status first, then bundle
    // type. facetChoiceIds and sellerSkuList are copied to plain lists before mapping, so the
    // domain object holds ordinary Kotlin lists rather than Realm collections.
    return statusAndBundleType?.let { (productStatus, bundleType) ->
        ProductKt(
            productId = productId,
            sellerId = sellerId,
            clientId = clientId,
            name = name.toLocalizedString(),
            description = ProductDescription.create(description),
            primaryImage = primaryImage,
            facetChoiceIds = facetChoiceIds.toList().map { it.value },
            productBundleType = bundleType,
            subCategoryId = subCategoryId,
            status = productStatus,
            version = version,
            addedOn = addedOn,
            updatedOn = updatedOn,
            sellerSKUs = sellerSkuList.toList().toApprovedSellerSkuList(),
            productVisibility = ProductVisibility.fromString(productVisibility)
        )
    }
}

/**
 * Transforms a local model [UnApprovedProductModelKt] to its domain model [ProductKt].
 */
fun UnApprovedProductModelKt.toProduct(): ProductKt? {
    // The same parse-and-gate step as the approved conversion. An unrecognised status or bundle
    // type makes this conversion return null instead of a product.
    val statusAndBundleType = bothNonNull(
        ProductStatus.fromString(status),
        ProductBundleType.fromString(productBundleType)
    )
    // This mirrors the approved conversion, except that SKUs go through toUnApprovedSellerSkuList.
    // The unapproved SKU mapping is therefore applied to both the response and the domain side of
    // this model.
    return statusAndBundleType?.let { (productStatus, bundleType) ->
        ProductKt(
            productId = productId,
            sellerId = sellerId,
            clientId = clientId,
            name = name.toLocalizedString(),
            description = ProductDescription.create(description),
            primaryImage = primaryImage,
            facetChoiceIds = facetChoiceIds.toList().map { it.value },
            productBundleType = bundleType,
            subCategoryId = subCategoryId,
            status = productStatus,
            version = version,
            addedOn = addedOn,
            updatedOn = updatedOn,
            sellerSKUs = sellerSkuList.toList().toUnApprovedSellerSkuList(),
            productVisibility = ProductVisibility.fromString(productVisibility)
        )
    }
}

/**
 * Transforms remote [ProductResponseDtoKt] to local [DraftProductModelKt].
 */
fun ProductResponseDtoKt.toDraftProductModel(): DraftProductModelKt = DraftProductModelKt(
    clientId = clientId,
    sellerId = sellerId,
    productId = productId,
    name = name?.toModel(),
    description = description?.let { it.productDescriptionModel(clientId) },
    primaryImage = primaryImage,
    facetChoiceIds = facetChoiceIds?.map(::RealmString).toRealmList(),
    productBundleType = productBundleType,
    subCategoryId = subCategoryId,
    status = status,
    version = version,
    addedOn = addedOn,
    updatedOn = updatedOn,
    productAttributes = sellerSKUs?.takeIf { it.isNotEmpty() }?.get(0)?.attributes?.toModel(),
    sellerSkuList = sellerSKUs?.map(SellerSkuResponseDtoKt::toDraftModel).toRealmList(),
    productVisibility = productVisibility
)
