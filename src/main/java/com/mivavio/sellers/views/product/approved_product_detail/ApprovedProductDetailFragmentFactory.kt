/*
 * Provides one shared entry point for creating the approved product detail fragment for a given
 * product.
 */
package com.mivavio.sellers.views.product.approved_product_detail

object ApprovedProductDetailFragmentFactory {
    fun getNewInstance(productId: String, readOnly: Boolean): ApprovedProductDetailFragment {
        return ApprovedProductDetailFragment.getInstance(productId, readOnly)
    }
}
