/*
 * Declares an empty interface; implementing it requires no methods.
 */
package com.mivavio.sellers.views.product.edit_product;

public interface AddProductVariantHandler {
}
