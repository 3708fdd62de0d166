/*
 * Turns a product's seller SKUs into display rows for the product detail screens, and reads or
 * trims the weight and dimension attributes held on a SerializableProduct. getProductItemList
 * picks the path by bundle type: regular products become one RegularSkuDetailItem per listed SKU
 * with an atomic bundling detail, and bundle products become one BundleSkuDetailItem per listed
 * SKU, whether that SKU is a single item or a set. Every row gets its color and size names,
 * formatted price, minimum order and warehouse quantities from shared private helpers. Color and
 * size ids without a stored name are looked up in the static Realm database and localized through
 * the spec. The spec, Realm service and warehouse service are fetched lazily on first use and
 * shared by all calls.
 */
package com.mivavio.sellers.operators

import com.mivavio.sellers.api.client.Utilities
import com.mivavio.sellers.database.realm.RealmDBService
import com.mivavio.sellers.database.realm.RealmDBType
import com.mivavio.sellers.database.realm.models.static_tables.services.VariantParameterChoiceService
import com.mivavio.sellers.database.realm.services.WareHouseService
import com.mivavio.sellers.domain_objects_module.data_classes.product.AtomicBundlingDetail
import com.mivavio.sellers.domain_objects_module.data_classes.product.B2bPlusB2cPriceKt
import com.mivavio.sellers.domain_objects_module.data_classes.product.B2bPriceKt
import com.mivavio.sellers.domain_objects_module.data_classes.product.B2cPriceKt
import com.mivavio.sellers.domain_objects_module.data_classes.product.BundlingContentKt
import com.mivavio.sellers.domain_objects_module.data_classes.product.ListedSellerSkuKt
import com.mivavio.sellers.domain_objects_module.data_classes.product.ProductKt
import com.mivavio.sellers.domain_objects_module.data_classes.product.SellerSkuKt
import com.mivavio.sellers.domain_objects_module.data_classes.product.SetBundleBundlingDetail
import com.mivavio.sellers.domain_objects_module.data_classes.product.SkuPriceKt
import com.mivavio.sellers.domain_objects_module.data_classes.product.VariantParameterKt
import com.mivavio.sellers.domain_objects_module.data_classes.product.WarehouseQuantityKt
import com.mivavio.sellers.domain_objects_module.enums.product.ProductBundleType
import com.mivavio.sellers.domain_objects_module.enums.product.VariantParameterType
import com.mivavio.sellers.spec.SpecProvider
import com.mivavio.sellers.utils.PriceFormatter
import com.mivavio.sellers.utils.StringUtils
import com.mivavio.sellers.views.product.data_classes.BundleSkuDetailItem
import com.mivavio.sellers.views.product.data_classes.RegularSkuDetailItem
import com.mivavio.sellers.views.product.data_classes.SkuDetailItem
import com.mivavio.sellers.views.product.edit_product.helper.Dimension
import com.mivavio.sellers.views.product.edit_product.helper.ProductAttributes
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct
import com.mivavio.sellers.views.product.edit_product.helper.Weight
import com.mivavio.sellers.views.warehouse.readonly.WarehouseQuantityDetailDisplay

object ProductOperator {
    /**
     * Lazy, so the spec and the Realm service are only obtained when a method first needs them,
     * not when the object is first touched.
     */
    private val spec by lazy { SpecProvider.getSpec() }
    private val realmDBService by lazy { RealmDBService.getInstance() }
    private val warehouseService by lazy { WareHouseService }

    /**
     * Falls back to an empty Weight when either the attributes or their weight are null, so
     * callers never receive null.
     */
    fun getWeight(serializableProduct: SerializableProduct): Weight {
        val productAttribute: ProductAttributes? = serializableProduct.productAttributes
        return productAttribute
                ?.weight ?: Weight.getEmptyInstance()
    }

    /**
     * Same fallback as getWeight, giving an empty Dimension when the attributes or their dimension
     * are null.
     */
    fun getDimension(serializableProduct: SerializableProduct): Dimension {
        val productAttribute: ProductAttributes? = serializableProduct.productAttributes
        return productAttribute
                ?.dimension ?: Dimension.getEmptyInstance()
    }

    /**
     * Keeps only the valid parts of [productAttributes]; the returned
     * SerializableProduct may end up with null productAttributes.
     */
    fun setAttributes(serializableProduct: SerializableProduct, productAttributes: ProductAttributes): SerializableProduct {
        // The checks run in this order and the first match wins; the given product is changed in
        // place and the same instance is returned. For example, a valid weight with an invalid
        // dimension fails the first check, passes the second, and stores ProductAttributes(weight,
        // null).
        return when {
            Utilities.isEntireAttributeValid(productAttributes) -> {
                serializableProduct.productAttributes = productAttributes
                serializableProduct
            }

            Utilities.isWeightValid(productAttributes.weight) -> {
                serializableProduct.productAttributes =
                        ProductAttributes(
                                weight = productAttributes.weight,
                                dimension = null)
                serializableProduct
            }

            Utilities.isDimensionValid(productAttributes.dimension) -> {
                serializableProduct.productAttributes =
                        ProductAttributes(
                                weight = null,
                                dimension = productAttributes.dimension
                        )
                serializableProduct
            }

            else -> {
                serializableProduct.productAttributes = null
                serializableProduct
            }
        }
    }

    /**
     * Regular products pass only listed SKUs, so unlisted ones never appear. Bundle products pass
     * the whole list, because a set row looks up its contents among all SKUs, listed or not.
     */
    fun getProductItemList(productKt: ProductKt): List<SkuDetailItem> {
        return when (productKt.productBundleType) {
            ProductBundleType.REGULAR -> {
                getRegularSkuDetailItemList(productKt.sellerSKUs.filterIsInstance(ListedSellerSkuKt::class.java))
            }
            ProductBundleType.BUNDLE -> {
                getBundleSkuDetailItemList(productKt.sellerSKUs)
            }
        }
    }

    /**
     * SKUs whose bundling detail is not atomic are skipped. A row is marked pending when its SKU
     * id is null, and every row gets the same multi-warehouse flag.
     */
    private fun getRegularSkuDetailItemList(sellerSkuList: List<ListedSellerSkuKt>): List<RegularSkuDetailItem> {
        return sellerSkuList
                .filter { it.bundlingDetails is AtomicBundlingDetail }
                .map {
                    // This cast cannot fail, because the filter above kept only atomic details.
                    val bundlingDetail = it.bundlingDetails as AtomicBundlingDetail

                    RegularSkuDetailItem(
                            skuId = it.id,
                            color = getColorName(bundlingDetail),
                            size = getSize(bundlingDetail),
                            price = getPriceString(it.prices),
                            warehouseQuantityQuantityDetailList = getWarehouseDisplayList(it.warehouseQuantities),
                            isMultiWarehouse = warehouseService.isMultiWareHouse(),
                            isPending = it.id == null
                    )
                }
    }

    // SKUs that are not listed are left out of the result.
    private fun getBundleSkuDetailItemList(sellerSkuList: List<SellerSkuKt>): List<BundleSkuDetailItem> {
        return sellerSkuList
                .map {
                    // Both bundling detail kinds yield null for unlisted SKUs, and filterNotNull
                    // below removes those entries.
                    when (val bundlingDetails = it.bundlingDetails) {
                        is AtomicBundlingDetail -> {
                            if (it is ListedSellerSkuKt) {
                                getBundleSkuItemFromAtomicSku(it, bundlingDetails)
                            } else null
                        }
                        is SetBundleBundlingDetail -> {
                            if (it is ListedSellerSkuKt) {
                                getBundleSkuItemFromBundleSku(sellerSkuList, it, bundlingDetails)
                            } else null
                        }
                    }
                }
                .filterNotNull()
    }

    private fun getBundleSkuItemFromAtomicSku(sellerSku: ListedSellerSkuKt,
                                              atomicBundlingDetail: AtomicBundlingDetail): BundleSkuDetailItem {
        // A single-item SKU is shown as a set of one: the item count is 1, the per-item and total
        // prices both come from the SKU's own prices, and the details read like "Red: 1xM".
        return BundleSkuDetailItem(
                setId = sellerSku.id,
                setName = atomicBundlingDetail.name?.let { spec.localizedTuv(it) },
                setDetails = "${getColorSizeString(atomicBundlingDetail, 1)}",
                itemsInSet = 1.toString(),
                pricePerItem = getPriceString(sellerSku.prices),
                totalPrice = getPriceString(sellerSku.prices),
                minOrder = getMinimumSetString(getB2bMoq(sellerSku.prices)),
                warehouseQuantityQuantityDetailList = getWarehouseDisplayList(sellerSku.warehouseQuantities),
                isMultiWarehouse = warehouseService.isMultiWareHouse(),
                isPending = sellerSku.id == null
        )
    }

    private fun getBundleSkuItemFromBundleSku(sellerSkuList: List<SellerSkuKt>,
                                              sellerSku: ListedSellerSkuKt,
                                              setBundleBundlingDetail: SetBundleBundlingDetail): BundleSkuDetailItem {
        // The item count is the sum of the content quantities, so contents of 2 and 3 give "5".
        // The per-item price and minimum order come from the set's unit prices, while the total
        // price comes from the SKU's own prices.
        return BundleSkuDetailItem(
                setId = sellerSku.id,
                setName = spec.localizedTuv(setBundleBundlingDetail.name),
                setDetails = getSetItemDetails(sellerSkuList, setBundleBundlingDetail.contents),
                itemsInSet = setBundleBundlingDetail.contents
                        .map { it.quantity }
                        .sum()
                        .toString(),
                pricePerItem = getPriceString(setBundleBundlingDetail.unitPrices),
                totalPrice = getPriceString(sellerSku.prices),
                minOrder = getMinimumSetString(getB2bMoq(setBundleBundlingDetail.unitPrices)),
                warehouseQuantityQuantityDetailList = getWarehouseDisplayList(sellerSku.warehouseQuantities),
                isMultiWarehouse = warehouseService.isMultiWareHouse(),
                isPending = sellerSku.id == null
        )
    }

    /**
     * Each content entry is matched to the SKU whose clientId equals its skuClientId, and the
     * first match is used. Entries with no match are dropped. A matched SKU must carry an atomic
     * bundling detail, because it is cast without a check. For example, Red×2 and Blue×1, both
     * size M, give "Red: 2xM, Blue: 1xM".
     */
    private fun getSetItemDetails(sellerSkuList: List<SellerSkuKt>, bundlingContentList: List<BundlingContentKt>): String {
        return bundlingContentList
                .asSequence()
                .map { bundlingContent ->
                    sellerSkuList
                            .filter { it.clientId == bundlingContent.skuClientId }
                            .map { it.bundlingDetails as AtomicBundlingDetail }
                            .firstOrNull()
                            ?.let {
                                getColorSizeString(it, bundlingContent.quantity)
                            }
                }
                .filterNotNull()
                .joinToString(", ")
    }

    /**
     * Produces "color: quantity", adding "x" and the size only when a size exists. Red, 3 and L
     * give "Red: 3xL"; with no size the result is "Red: 3".
     */
    internal fun getColorSizeString(atomicBundlingDetail: AtomicBundlingDetail, quantity: Int): String {
        return "${getColorName(atomicBundlingDetail)}" + ": " +
                "$quantity" +
                (getSize(atomicBundlingDetail)
                        ?.let { "x$it" }
                        ?: StringUtils.emptyString())
    }

    /**
     * Quantities whose warehouse id is not found by the warehouse service are left out rather than
     * shown with a blank name.
     */
    private fun getWarehouseDisplayList(warehouseQuantityList: List<WarehouseQuantityKt>): List<WarehouseQuantityDetailDisplay> {
        return warehouseQuantityList
                .mapNotNull {
                    warehouseService.findWareHouseById(it.warehouseId)?.let { warehouse ->
                        WarehouseQuantityDetailDisplay(
                                warehouseId = it.warehouseId,
                                warehouseName = warehouse.warehouseName,
                                apparentQuantity = it.apparentQuantity.toString()
                        )
                    }
                }
    }

    /**
     * first throws when the detail has no COLOR choice, so every atomic detail that reaches here
     * must carry one. The COLOR choice is also assumed to be a ColorVariantParameterKt.
     */
    private fun getColorIdAndColorName(atomicBundlingDetail: AtomicBundlingDetail): Pair<String?, String?> {
        return atomicBundlingDetail.variantParameterChoices
                .first { it.type == VariantParameterType.COLOR }
                .let {
                    val color = it as VariantParameterKt.ColorVariantParameterKt
                    color.id to color.name
                }
    }

    /**
     * Prefers the name stored on the color choice. Only when that name is null is the color id
     * looked up in the static Realm and its localized name used.
     */
    private fun getColorName(atomicBundlingDetail: AtomicBundlingDetail): String {
        val (colorId, colorName) = getColorIdAndColorName(atomicBundlingDetail)

        return colorName
                ?: spec.localizedTuv(VariantParameterChoiceService.findById(
                        realmDBService.getRealmInstance(RealmDBType.STATIC), colorId).localizedName)
    }

    /**
     * Returns null when the detail has no SIZE choice, which getColorSizeString turns into no size
     * suffix. Otherwise the size id is resolved through the static Realm and localized.
     */
    private fun getSize(atomicBundlingDetail: AtomicBundlingDetail): String? {
        val sizeId = getSizeId(atomicBundlingDetail)

        return sizeId
                ?.let {
                    spec.localizedTuv(VariantParameterChoiceService.findById(
                            realmDBService.getRealmInstance(RealmDBType.STATIC), sizeId)
                            .localizedName)
                }
    }

    private fun getSizeId(atomicBundlingDetail: AtomicBundlingDetail): String? {
        return atomicBundlingDetail.variantParameterChoices
                .firstOrNull {
                    it.type == VariantParameterType.SIZE
                }
                ?.id
    }

    /**
     * A B2B price shows its minimum-order-quantity price, and a combined price shows its B2C part.
     */
    private fun getPriceString(skuPrice: SkuPriceKt): String {
        return when (skuPrice) {
            is B2cPriceKt ->
                PriceFormatter.formatPrice(skuPrice.price.amount, skuPrice.price.currency, true)
            is B2bPriceKt ->
                PriceFormatter.formatPrice(skuPrice.price.moqPrice.amount,
                        skuPrice.price.moqPrice.currency, true)
            is B2bPlusB2cPriceKt ->
                PriceFormatter.formatPrice(skuPrice.b2cPriceKt.price.amount,
                        skuPrice.b2cPriceKt.price.currency, true)
        }
    }

    /**
     * Only a quantity of exactly 1 is singular, so 1 gives "1 Set" while 0 or 4 give "0 Sets" or
     * "4 Sets".
     */
    private fun getMinimumSetString(moq: Int): String {
        return (
                if (moq == 1)
                    StringBuilder().append("$moq").append(" Set")
                else {
                    StringBuilder().append("$moq").append(" Sets")
                }
                ).toString()
    }

    /**
     * @return Int minimum order quantity of the B2B price, 1 for a B2C-only price
     */
    private fun getB2bMoq(skuPrice: SkuPriceKt): Int {
        // A combined price takes its minimum order from the B2B part, so a B2C-only price is the
        // only case that falls back to 1.
        return when (skuPrice) {
            is B2cPriceKt -> 1
            is B2bPriceKt -> skuPrice.price.moq
            is B2bPlusB2cPriceKt -> skuPrice.b2bPriceKt.price.moq
        }
    }
}
