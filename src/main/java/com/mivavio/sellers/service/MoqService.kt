/*
 * Works out the MOQ visibility state from two stored preferences, the buyer region restriction and
 * the seller pricing strategy. Each stored string is converted through its type's fromString, and
 * both results are handed to MOQUtils.getVisibilityState.
 */
package com.mivavio.sellers.service

import android.content.Context
import com.mivavio.sellers.views.onboarding.choose_platform.BuyerRegionTypeRestrictionType
import com.mivavio.sellers.views.onboarding.choose_platform.MOQVisibilityState
import com.mivavio.sellers.views.onboarding.choose_platform.SellerPricingStrategy
import com.mivavio.sellers.views.product.util.MOQUtils

object MoqService {

    /**
     * Reads the preferences on every call, so changes to either stored value show up in the next
     * result.
     */
    fun getMoqVisibilityState(
        context: Context
    ): MOQVisibilityState {
        return MOQUtils.getVisibilityState(
            BuyerRegionTypeRestrictionType.fromString(
                UserPreferences.getInstance().getPreference(
                    context,
                    "BUYER_REGION_TYPE_RESTRICTION",
                    ""
                )
            ),
            SellerPricingStrategy.fromString(
                UserPreferences.getInstance().getPreference(
                    context,
                    "SELLER_PRICING_STRATEGY",
                    ""
                )
            )
        )
    }
}
