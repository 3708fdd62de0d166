/*
 * Event carrying the product client id once editing is allowed to proceed.
 */
package com.mivavio.sellers.views.product.approved_product_detail

data class EditProductClicked(val clientId: String) : ButtonState()
