/*
 * A seller SKU variant carrying only an optional id, client id and bundling details.
 */
package com.mivavio.sellers.domain_objects_module.data_classes.product

data class DeListedSellerSkuKt(
    override val id: String?,
    override val clientId: String,
    override val bundlingDetails: BundlingDetailsKt
) : SellerSkuKt()
