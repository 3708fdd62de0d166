/*
 * Callback that reports a capacity choice for a product together with the add-variant source code.
 */
package com.mivavio.sellers.views.product.edit_product;

import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;

public interface CapacitySelectionHandler {
     void onCapacitySelection(SerializableProduct serializableProduct, int addVariantSource);
}
