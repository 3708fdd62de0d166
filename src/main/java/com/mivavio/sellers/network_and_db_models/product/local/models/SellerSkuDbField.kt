/*
 * Name of the seller SKU id field, for name-based references.
 */
package com.mivavio.sellers.network_and_db_models.product.local.models

object SellerSkuDbField {
    const val SELLER_SKU_ID = "id"
}
