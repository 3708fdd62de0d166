/*
 * Callbacks for the parts of a product flow: weight and measurement, MOQ, details, new or updated
 * seller SKUs, and saving with a ProductStatus. Each callback passes the SerializableProduct being
 * edited.
 */
package com.mivavio.sellers.views.product.edit_product;

import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;
import com.mivavio.sellers.views.product.util.ProductStatus;

public interface ProductNavigationHandler {
    void onWeightAndMeasurementAdded(SerializableProduct serializableProduct);

    void onSaveProduct(SerializableProduct serializableProduct, ProductStatus productStatus);

    void onNewSellerSKUsAdded(SerializableProduct serializableProduct);

    void onProductDetailSubmitted(SerializableProduct serializableProduct);

    void onExistingSellerSKUsUpdated(SerializableProduct serializableProduct);

    void onProductMOQAdded(SerializableProduct serializableProduct);

}
