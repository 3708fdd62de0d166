/*
 * Requires each SKU subtype to supply a nullable id, a client id and bundling details.
 */
package com.mivavio.sellers.domain_objects_module.data_classes.product

import java.io.Serializable

sealed class SellerSkuKt : Serializable {
    abstract val id: String?
    abstract val clientId: String
    abstract val bundlingDetails: BundlingDetailsKt
}
