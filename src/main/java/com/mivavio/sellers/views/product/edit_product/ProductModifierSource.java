/*
 * Lists four ways a product can be changed, each with a fixed Integer id from 0 to 3.
 */
package com.mivavio.sellers.views.product.edit_product;

public enum ProductModifierSource {
    ADD_PRODUCT(0),
    EDIT_PRODUCT(1),
    ADD_PRIMARY_VARIANT(2),
    ADD_SECONDARY_VARIANT(3);
    private Integer id;

    ProductModifierSource(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

}
