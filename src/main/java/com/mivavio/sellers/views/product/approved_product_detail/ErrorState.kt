/*
 * Error states the detail screen can show, each paired with the string resource for its message.
 */
package com.mivavio.sellers.views.product.approved_product_detail

import com.mivavio.sellers.R

enum class ErrorState(val errorMessageResourceCode: Int) {
    PENDING_PRODUCT(R.string.edit_product_error),
    EDIT_PRODUCT_NOT_ALLOWED_ON_APP(R.string.product_edit_not_supported),
    SYNC_QUANTITY_FAILED(R.string.error_fetching_quantities),
    GET_PRODUCT_FAILED(R.string.error_message),
    /**
     * NO_ERROR uses -1 in place of a resource id, so it must not be looked up as a string.
     */
    NO_ERROR(-1)
}
