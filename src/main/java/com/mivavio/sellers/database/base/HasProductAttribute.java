/*
 * Contract for objects that report their ProductAttribute through a read-only getter.
 */
package com.mivavio.sellers.database.base;

import com.mivavio.sellers.views.product.ProductAttribute;

public interface HasProductAttribute {

    ProductAttribute getProductAttribute();
}
