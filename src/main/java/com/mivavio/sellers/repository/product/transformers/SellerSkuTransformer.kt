/*
 * Converts seller SKU response DTOs into stored approved, unapproved or draft models, and turns
 * lists of stored models back into domain SKUs. On the way back, each model's listed status
 * decides whether it becomes a listed or a delisted SKU. A model missing required data is dropped
 * rather than failing the whole list. Nested values are converted by their own toModel and to…
 * extensions.
 */
package com.mivavio.sellers.repository.product.transformers

import com.mivavio.sellers.domain_objects_module.data_classes.product.DeListedSellerSkuKt
import com.mivavio.sellers.domain_objects_module.data_classes.product.ListedSellerSkuKt
import com.mivavio.sellers.domain_objects_module.data_classes.product.SellerSkuKt
import com.mivavio.sellers.domain_objects_module.enums.product.SkuListedStatus
import com.mivavio.sellers.firebase_crashlytics.CrashReportingManagerWrapper
import com.mivavio.sellers.network_and_db_models.common_local_models.RealmString
import com.mivavio.sellers.network_and_db_models.product.local.models.ApprovedSellerSkuModelKt
import com.mivavio.sellers.network_and_db_models.product.local.models.DraftSellerSkuModelKt
import com.mivavio.sellers.network_and_db_models.product.local.models.SellerSkuModelException
import com.mivavio.sellers.network_and_db_models.product.local.models.UnApprovedSellerSkuModelKt
import com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos.SellerSkuResponseDtoKt
import com.mivavio.sellers.repository.utils.bothNonNull
import com.mivavio.sellers.repository.utils.toRealmList

/**
 * Calls toModel on prices and bundlingDetails without a null check, unlike toDraftModel. Warehouse
 * entries whose toModel returns null are left out, and each image string is wrapped in its own
 * RealmString.
 */
fun SellerSkuResponseDtoKt.toApprovedModel(): ApprovedSellerSkuModelKt {
  return ApprovedSellerSkuModelKt(
    clientId = clientId,
    id = id,
    images = images.map { RealmString(value = it) }.toRealmList(),
    skuListedStatus = skuListedStatus,
    prices = this.prices.toModel(),
    version = version,
    customSKUId = customSKUId,
    attributes = attributes?.toModel(),
    warehouseQuantities = warehouseQuantities?.mapNotNull { it.toModel() }.toRealmList(),
    bundlingDetails = bundlingDetails.toModel()
  )
}

/**
 * Same fields and rules as toApprovedModel, building the unapproved model.
 */
fun SellerSkuResponseDtoKt.toUnApprovedModel(): UnApprovedSellerSkuModelKt {
  return UnApprovedSellerSkuModelKt(
    clientId = clientId,
    id = id,
    images = images.map { RealmString(value = it) }.toRealmList(),
    skuListedStatus = skuListedStatus,
    prices = this.prices.toModel(),
    version = version,
    customSKUId = customSKUId,
    attributes = attributes?.toModel(),
    warehouseQuantities = warehouseQuantities?.mapNotNull { it.toModel() }.toRealmList(),
    bundlingDetails = bundlingDetails.toModel()
  )
}

/**
 * Draft variant: prices and bundlingDetails are converted only when present, so a draft can be
 * stored without them.
 */
fun SellerSkuResponseDtoKt.toDraftModel(): DraftSellerSkuModelKt {
  return DraftSellerSkuModelKt(
    clientId = clientId,
    id = id,
    images = images.map { RealmString(value = it) }.toRealmList(),
    skuListedStatus = skuListedStatus,
    prices = this.prices?.toModel(),
    version = version,
    customSKUId = customSKUId,
    attributes = attributes?.toModel(),
    warehouseQuantities = warehouseQuantities?.mapNotNull { it.toModel() }.toRealmList(),
    bundlingDetails = bundlingDetails?.toModel()
  )
}

/**
 * LISTED models become listed SKUs and DELISTED ones become delisted SKUs; any other status is
 * dropped, as is any model whose conversion returns null. union builds a set, so listed results
 * come before delisted ones and an element equal to an earlier one appears once. Example: [LISTED
 * a, DELISTED b, LISTED c without prices] gives [a, b].
 */
fun List<ApprovedSellerSkuModelKt>.toApprovedSellerSkuList(): List<SellerSkuKt> {
  return filter { it.skuListedStatus == SkuListedStatus.LISTED.toString() }
    .mapNotNull { it.toListedSellerSku() }.union(
      filter { it.skuListedStatus == SkuListedStatus.DELISTED.toString() }
        .mapNotNull { it.toDeListedSellerSku() }).toList()
}

/**
 * Same grouping as toApprovedSellerSkuList, for unapproved models.
 */
fun List<UnApprovedSellerSkuModelKt>.toUnApprovedSellerSkuList(): List<SellerSkuKt> {
  return filter { it.skuListedStatus == SkuListedStatus.LISTED.toString() }
    .mapNotNull { it.toListedSellerSku() }.union(
      filter { it.skuListedStatus == SkuListedStatus.DELISTED.toString() }
        .mapNotNull { it.toDeListedSellerSku() }).toList()
}

fun ApprovedSellerSkuModelKt.toListedSellerSku(): ListedSellerSkuKt? {
  // A listed SKU needs both a price and a bundling detail, carried as first and second of the
  // pair. Warehouse entries whose status no longer parses are dropped silently.
  val pair = bothNonNull(prices.toSkuPrice(), bundlingDetails.toBundlingDetail())
  return if (pair != null) {
    ListedSellerSkuKt(
      id = this.id,
      clientId = this.clientId,
      images = this.images.toList().map { it.value },
      prices = pair.first,
      version = this.version,
      customSKUId = this.customSKUId,
      attributes = this.attributes?.toProductAttribute(),
      bundlingDetails = pair.second,
      warehouseQuantities = this.warehouseQuantities.toList()
        .mapNotNull { it.toWarehouseQuantity() }
    )
  } else {
    // Price or bundling details missing: report and skip this SKU
    CrashReportingManagerWrapper.handledException(SellerSkuModelException(modelAsString = this.toString()))
    null
  }
}

fun ApprovedSellerSkuModelKt.toDeListedSellerSku(): DeListedSellerSkuKt? {
  // Keeps only id, clientId and bundling details. A missing bundling detail returns null without
  // the report that toListedSellerSku makes.
  return bundlingDetails.toBundlingDetail()?.let { bundlingDetail ->
    DeListedSellerSkuKt(
      id = this.id,
      clientId = this.clientId,
      bundlingDetails = bundlingDetail
    )
  }
}

/**
 * Mirrors the approved listed conversion, including reporting the whole model string when price or
 * bundling detail is missing.
 */
fun UnApprovedSellerSkuModelKt.toListedSellerSku(): ListedSellerSkuKt? {
  val pair = bothNonNull(prices.toSkuPrice(), bundlingDetails.toBundlingDetail())
  return if (pair != null) {
    ListedSellerSkuKt(
      id = this.id,
      clientId = this.clientId,
      images = this.images.toList().map { it.value },
      prices = pair.first,
      version = this.version,
      customSKUId = this.customSKUId,
      attributes = this.attributes?.toProductAttribute(),
      bundlingDetails = pair.second,
      warehouseQuantities = this.warehouseQuantities.toList()
        .mapNotNull { it.toWarehouseQuantity() }
    )
  } else {
    // Price or bundling details missing: report and skip this SKU
    CrashReportingManagerWrapper.handledException(SellerSkuModelException(modelAsString = this.toString()))
    null
  }
}

fun UnApprovedSellerSkuModelKt.toDeListedSellerSku(): DeListedSellerSkuKt? {
  // As for approved models, a null bundling detail gives null silently.
  return bundlingDetails.toBundlingDetail()?.let { bundlingDetail ->
    DeListedSellerSkuKt(
      id = this.id,
      clientId = this.clientId,
      bundlingDetails = bundlingDetail
    )
  }
}
