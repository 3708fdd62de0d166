/*
 * Reads a stored usage counter for the product catalog feature and decides from it whether to show
 * the new label. An unset counter reads as 1, so the label shows until updateNewLabelCount has run
 * five times.
 */
package com.mivavio.sellers.views.product.product_catalog.service

import android.content.Context

import com.mivavio.sellers.service.UserPreferences

object ProductCatalogService {

    private const val PRODUCT_CATALOG_NEW_LABEL_COUNT_THRESHOLD = 5

    fun shouldShowNewLabelTag(context: Context): Boolean {
        val usageCount = UserPreferences.getInstance().getPreference(
            context, "FEATURE_PRODUCT_CATALOG", 1L
        )
        // The label shows while the counter is between 1 and 5; after five updates it reads 6 and
        // stays hidden.
        return 1 <= usageCount && PRODUCT_CATALOG_NEW_LABEL_COUNT_THRESHOLD >= usageCount
    }

    fun updateNewLabelCount(context: Context) {
        val usageCount = UserPreferences.getInstance().getPreference(
            context, "FEATURE_PRODUCT_CATALOG", 1L
        )
        UserPreferences.getInstance().setPreference(
            context, "FEATURE_PRODUCT_CATALOG", usageCount + 1
        )
    }
}
