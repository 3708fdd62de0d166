/*
 * Resting button state that initialise sets before any click happens.
 */
package com.mivavio.sellers.views.product.approved_product_detail

object NoButtonClicked : ButtonState()
