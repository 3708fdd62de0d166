/*
 * Callback taking the chosen product and the quantity required for it.
 */
package com.mivavio.sellers.views.product.edit_product;

import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;

public interface SizeAndQuantitySelectedHandler {
    void onSizeAndQuantitySelected(SerializableProduct product, int requiredQuantity);
}
