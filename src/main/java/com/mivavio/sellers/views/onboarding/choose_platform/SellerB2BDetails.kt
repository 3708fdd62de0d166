/*
 * Holds a seller's B2B choices (buyer region, currency, pricing strategy and buyer region
 * restriction) as one Serializable value, so it can be put into a Bundle.
 */
package com.mivavio.sellers.views.onboarding.choose_platform

import com.mivavio.sellers.service.CurrencySelectionService
import com.mivavio.sellers.service.region_and_locale.Region

import java.io.Serializable

data class SellerB2BDetails(
        val b2bBuyerRegion: Region,
        val b2bCurrency: CurrencySelectionService.Currency,
        val pricingStrategy: SellerPricingStrategy,
        val buyerRegionTypeRestriction: BuyerRegionTypeRestrictionType) : Serializable
