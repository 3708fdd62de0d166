/*
 * Converts price data in two directions: remote DTOs become stored models through the toModel
 * functions, and stored models become domain objects through toSkuPrice and the functions it
 * calls. The region-keyed map of MoqPricesDtoKt yields at most one B2C and one B2B price. Regions
 * are stored as strings and parsed back into PriceRegion only on the way out.
 */
package com.mivavio.sellers.repository.product.transformers

import com.mivavio.sellers.domain_objects_module.data_classes.product.B2bPlusB2cPriceKt
import com.mivavio.sellers.domain_objects_module.data_classes.product.B2bPriceKt
import com.mivavio.sellers.domain_objects_module.data_classes.product.B2cPriceKt
import com.mivavio.sellers.domain_objects_module.data_classes.product.MoqPricesKt
import com.mivavio.sellers.domain_objects_module.data_classes.product.PriceKt
import com.mivavio.sellers.domain_objects_module.data_classes.product.PriceTiersKt
import com.mivavio.sellers.domain_objects_module.data_classes.product.SkuPriceKt
import com.mivavio.sellers.domain_objects_module.enums.product.PriceRegion
import com.mivavio.sellers.firebase_crashlytics.CrashReportingManagerWrapper
import com.mivavio.sellers.network_and_db_models.product.local.models.B2bPriceModelKt
import com.mivavio.sellers.network_and_db_models.product.local.models.B2cPriceModelKt
import com.mivavio.sellers.network_and_db_models.product.local.models.MoqPriceModel
import com.mivavio.sellers.network_and_db_models.product.local.models.PriceModelKt
import com.mivavio.sellers.network_and_db_models.product.local.models.PriceTiersModelKt
import com.mivavio.sellers.network_and_db_models.product.local.models.SkuPriceModelKt
import com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos.MoqPricesDtoKt
import com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos.PriceDtoException
import com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos.PriceDtoKt
import com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos.PriceTiersDtoKt
import com.mivavio.sellers.repository.utils.bothNonNull
import com.mivavio.sellers.repository.utils.toRealmList

/**
 * Returns null when minMoqPrice is missing, after reporting a PriceDtoException built from the
 * DTO's string form.
 */
fun MoqPricesDtoKt.toModel(): MoqPriceModel? =
        minMoqPrice?.let {
            MoqPriceModel(moq,
                    priceTiers.map { it.toModel() }.toRealmList(),
                    it.toModel()
            )
        } ?: run {
            val exception = PriceDtoException(this.toString())
            CrashReportingManagerWrapper.handledException(exception)
            null
        }

fun PriceTiersDtoKt.toModel() = PriceTiersModelKt(quantity, price.toModel())

fun PriceDtoKt.toModel() =
        PriceModelKt().also {
            it.price = amount
            it.currency = currency
        }

fun PriceModelKt.toPrice() = PriceKt(price, currency)

fun PriceTiersModelKt.toPriceTiers() = PriceTiersKt(quantity, price.toPrice())

/**
 * toList() copies the stored tier collection into a plain List before mapping.
 */
fun MoqPriceModel.toMoqPrice() =
            MoqPricesKt(
                    moq,
                    priceTiers.toList().map { it.toPriceTiers() },
                    moqPrice.toPrice()
            )

// Uses the first B2C and the first B2B region that has an entry in the map.
fun Map<String, MoqPricesDtoKt>.toModel(): SkuPriceModelKt {
    val b2cRegions = PriceRegion.getB2cRegionList()
    // Region keys must equal PriceRegion.toString(). When several keys are present, the order of
    // the region list decides which one is used, not the order of the map.
    val b2cRegion = b2cRegions.firstOrNull { containsKey(it.toString()) }?.toString()
    // Only the minimum price is kept for B2C. If the chosen entry lacks it, there is no B2C price
    // and no later region is tried.
    val b2cPrice = b2cRegion?.let { this[it]?.minMoqPrice?.toModel() }

    val b2bRegions = PriceRegion.getB2bRegionList()
    val b2bRegion = b2bRegions.firstOrNull { containsKey(it.toString()) }?.toString()
    // B2B keeps the whole MOQ entry with its tiers. A missing minMoqPrice gives null here and is
    // reported inside toModel.
    val b2bPrice = b2bRegion?.let { this[it]?.toModel() }

    return SkuPriceModelKt(
            b2cRegion?.let { b2cRegion -> b2cPrice?.let { b2cPrice -> B2cPriceModelKt(b2cRegion, b2cPrice) }},
            b2bRegion?.let { b2bRegion -> b2bPrice?.let { b2bPrice -> B2bPriceModelKt(b2bRegion, b2bPrice) }}
    )
}

/**
 * Gives a combined price only when both models exist and both regions parse; otherwise it falls
 * back to whichever side converts. For example, a B2C model with an unknown region and a valid B2B
 * model make the B2C branch return null, so the final elvis gives the B2B price alone.
 */
fun SkuPriceModelKt.toSkuPrice(): SkuPriceKt? =
        b2cPrice?.let { b2cPriceModel ->
            b2bPrice?.let { b2bPriceModel ->
                bothNonNull(b2cPriceModel.toB2cPrice(), b2bPriceModel.toB2bPrice())?.let {
                    (b2cPrice, b2bPrice) -> B2bPlusB2cPriceKt(b2cPrice, b2bPrice)
                } ?: b2cPriceModel.toB2cPrice()
            } ?: b2cPriceModel.toB2cPrice()
        } ?: b2bPrice?.toB2bPrice()

/**
 * Null for an unknown region string, which lets toSkuPrice fall back to the other side.
 */
fun B2cPriceModelKt.toB2cPrice() =
        PriceRegion.fromString(b2cRegion)?.let { b2cRegion -> B2cPriceKt(b2cRegion, b2cPrice.toPrice()) }

fun B2bPriceModelKt.toB2bPrice() =
        PriceRegion.fromString(b2bRegion)?.let { b2bRegion -> B2bPriceKt(b2bRegion, b2bPrice.toMoqPrice()) }
