/*
 * Decides whether minimum order quantity (MOQ) pricing is shown and whether it can be edited, and
 * builds single-tier MOQ prices. Visibility depends only on the seller pricing strategy and the
 * buyer restriction type. The two editability checks walk every seller SKU of an in-progress
 * serializable product or an approved product. They allow editing only when each SKU's prices for
 * the region have at most one tier and those tiers agree in price, and for approved products also
 * in quantity.
 */
package com.mivavio.sellers.views.product.util

import com.mivavio.sellers.api.models.MOQPricesDTO
import com.mivavio.sellers.api.models.PriceDTO
import com.mivavio.sellers.api.models.PriceTiersDTO
import com.mivavio.sellers.database.base.IProduct
import com.mivavio.sellers.database.base.IProductImage
import com.mivavio.sellers.database.base.ISellerSKU
import com.mivavio.sellers.database.realm.models.user_tables.QualifiedMOQPrices
import com.mivavio.sellers.service.region_and_locale.Region
import com.mivavio.sellers.views.onboarding.choose_platform.BuyerRegionTypeRestrictionType
import com.mivavio.sellers.views.onboarding.choose_platform.MOQVisibilityState
import com.mivavio.sellers.views.onboarding.choose_platform.SellerPricingStrategy
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct

object MOQUtils{

    /**
     * Only the B2B differential strategy can show MOQ: mandatory for B2B buyers, optional for
     * unrestricted ones; every other combination, including null inputs, hides it.
     */
    fun getVisibilityState(buyerRegionTypeRestrictionType: BuyerRegionTypeRestrictionType?, sellerPricingStrategy: SellerPricingStrategy?): MOQVisibilityState{
        return when (sellerPricingStrategy) {
            SellerPricingStrategy.HOME_REGION_PRICING -> {
                MOQVisibilityState.NOT_SHOW
            }
            SellerPricingStrategy.HOME_REGION_WITH_B2B_DIFFERENTIAL_PRICING -> {
                when (buyerRegionTypeRestrictionType) {
                    BuyerRegionTypeRestrictionType.UNRESTRICTED -> {
                        MOQVisibilityState.OPTIONAL
                    }
                    BuyerRegionTypeRestrictionType.B2B -> {
                        MOQVisibilityState.MANDATORY
                    }
                    else -> {
                        MOQVisibilityState.NOT_SHOW
                    }
                }
            }
            else -> {
                MOQVisibilityState.NOT_SHOW
            }
        }
    }

    /**
     * Example: two SKUs with one tier each at 10.0 and 10.0 collect [10.0, 10.0], which has one
     * distinct value, so editing is allowed; prices of 10.0 and 12.0 block it. SKUs with no prices
     * for the region are skipped, so a product with none yields true.
     */
    fun isMOQEditable(region: Region, serializableProduct: SerializableProduct): Boolean {
        val tierPrices = mutableListOf<Double>()
        for((_, skus) in serializableProduct.colorToSellerSKUListMap){
            for (sku in skus){
                val moqPricesDTO = sku.prices[region]
                moqPricesDTO?.let {
                    // Stops at the first SKU that has several tiers, whatever the other SKUs hold.
                    if(it.priceTiers.size > 1){
                        return false
                    }
                    for(tier in it.priceTiers){
                        tierPrices.add(tier.price.amount)
                    }
                }
            }
        }
        return tierPrices.distinct().size <= 1
    }

    /**
     * For an approved product, a price entry matches when its region field equals region.name.
     */
    fun isMOQEditable(region: Region, approvedProduct: IProduct<out IProductImage, out ISellerSKU<out IProductImage>>): Boolean {
        val tierPrices = mutableListOf<Double>()
        val tierQuantities = mutableListOf<Int>()
        for(sku in approvedProduct.sellerSKUs){
            val moqPrices = sku.prices.firstOrNull {
                (it as QualifiedMOQPrices).region.equals(region.name)
            } as QualifiedMOQPrices?
            moqPrices?.let {
                val priceTiers = it.moqPrices?.priceTiers
                if(priceTiers != null){
                    // More than one price tier makes the MOQ non-editable
                    if(priceTiers.size > 1){
                        return false
                    }
                    // Null tiers are dropped. A tier's quantity is always recorded, but its price
                    // only when both price and amount are present, so a missing price never counts
                    // as a distinct value.
                    priceTiers.filterNotNull().forEach { tiers ->
                    tierQuantities.add(tiers.quantity)
                        val tierPrice = tiers.price?.amount?.takeIf { tiers.price != null }
                        tierPrice?.let {
                            tierPrices.add(it)
                        }
                    }
                }
            }
        }
        // Both lists must hold at most one distinct value, so tiers with quantities 5 and 10 at
        // the same price still give false.
        return tierPrices.distinct().size <= 1 && tierQuantities.distinct().size <= 1
    }

    /**
     * Wraps one price into a single tier at moqQty, and also passes moqQty as the first
     * MOQPricesDTO argument; for example, moqQty 20 gives one tier (20, priceDTO).
     */
    fun getMOQPrices(priceDTO: PriceDTO, moqQty: Int): MOQPricesDTO{
        val tiers = listOf(PriceTiersDTO(moqQty, priceDTO))
        return MOQPricesDTO(moqQty, tiers)
    }

}
