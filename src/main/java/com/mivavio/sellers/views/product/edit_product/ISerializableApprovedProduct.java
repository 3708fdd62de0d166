/*
 * Exposes the SerializableProduct held by the implementer through one getter.
 */
package com.mivavio.sellers.views.product.edit_product;

import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;

public interface ISerializableApprovedProduct {
    SerializableProduct getSerializableProduct();
}
