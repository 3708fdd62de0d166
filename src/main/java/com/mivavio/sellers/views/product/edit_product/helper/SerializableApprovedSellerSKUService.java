/*
 * Has no state; its constructor and create method do nothing.
 */
package com.mivavio.sellers.views.product.edit_product.helper;

public class SerializableApprovedSellerSKUService {

    public SerializableApprovedSellerSKUService() {
    }

    public void create() {
    }
}
