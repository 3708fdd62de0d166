/*
 * Declares one callback, onBackPressed, with no arguments and no result.
 */
package com.mivavio.sellers.views.product.edit_product;

public interface BackPressController {
    void onBackPressed();
}
