/*
 * Constant field names for product records, for name-based field references.
 */
package com.mivavio.sellers.network_and_db_models.product.local.models

object ProductDbField {
    const val PRODUCT_ID = "productId"
    const val CLIENT_ID = "clientId"
    const val VERSION = "version"
}
