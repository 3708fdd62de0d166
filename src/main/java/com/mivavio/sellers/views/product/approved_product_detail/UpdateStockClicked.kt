/*
 * Button event holding a client id for a stock update request.
 */
package com.mivavio.sellers.views.product.approved_product_detail

data class UpdateStockClicked(val clientId: String) : ButtonState()
