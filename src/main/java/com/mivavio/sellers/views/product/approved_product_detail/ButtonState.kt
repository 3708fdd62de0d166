/*
 * Root of the one-off button events the detail view model publishes.
 */
package com.mivavio.sellers.views.product.approved_product_detail

sealed class ButtonState
