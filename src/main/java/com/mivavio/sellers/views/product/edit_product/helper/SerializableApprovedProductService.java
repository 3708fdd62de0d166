/*
 * Has no state; its constructor and create method do nothing.
 */
package com.mivavio.sellers.views.product.edit_product.helper;

public class SerializableApprovedProductService {
    public SerializableApprovedProductService() {
    }

    public void create() {
    }
}
