/*
 * Checks whether every seller SKU of an approved product has the same price amount as the first
 * one; the product needs at least one SKU.
 */
package com.mivavio.sellers.utils

import com.mivavio.sellers.database.realm.models.user_tables.ApprovedProduct

object ProductUtilities {
    fun allSkuPriceSame(approvedProduct: ApprovedProduct): Boolean {
        val amount = approvedProduct.sellerSKUs[0].price.amount

        for (sellerSKU in approvedProduct.sellerSKUs) {
            if (sellerSKU.price.amount != amount) return false
        }

        return true
    }
}
