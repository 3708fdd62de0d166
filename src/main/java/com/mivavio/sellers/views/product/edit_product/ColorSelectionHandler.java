/*
 * Callback that reports a chosen colour for a product along with the add-variant source code.
 */
package com.mivavio.sellers.views.product.edit_product;

import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;

public interface ColorSelectionHandler {
    void onColorSelected(SerializableProduct serializableProduct, int addVariantSource);
}
