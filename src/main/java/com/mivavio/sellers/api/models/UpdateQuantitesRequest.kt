/*
 * Request body holding only a list of seller SKU IDs.
 */
package com.mivavio.sellers.api.models

data class UpdateQuantitesRequest(
    val sellerSKUIds: List<String>
)
