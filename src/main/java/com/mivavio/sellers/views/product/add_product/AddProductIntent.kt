/*
 * Modes of the add-product flow, each flagging whether saving a draft is allowed.
 */
package com.mivavio.sellers.views.product.add_product

enum class AddProductIntent(val saveDraftAllowed: Boolean) {
    ADD(true),
    EDIT(false),
    EDIT_DRAFT(true),
    NEEDS_ACTION(false);
}
