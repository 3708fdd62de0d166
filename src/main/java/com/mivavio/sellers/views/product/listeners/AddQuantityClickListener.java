/*
 * Callback for a request to add quantity to a product, with a flag for whether it goes to a
 * warehouse.
 */
package com.mivavio.sellers.views.product.listeners;

public interface AddQuantityClickListener {
    void onAddQuantityClicked(String productId, boolean addToWarehouse);
}
