/*
 * A mutable pair of a nullable seller SKU id and a nullable Int delta; as a plain class it
 * compares by reference.
 */
package com.mivavio.sellers.network_and_db_models.order.dtos_request_response.response

class SKUQuantityDiff(var sellerSKUId: String?, var deltaQuantity: Int?)
