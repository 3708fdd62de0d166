/*
 * Exposes SerializableProduct objects by position and declares updateSource for refreshing the
 * list.
 */
package com.mivavio.sellers.service.sources;

import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;

public interface DraftProductsSource extends SimpleSource<SerializableProduct> {
    void updateSource();
}
