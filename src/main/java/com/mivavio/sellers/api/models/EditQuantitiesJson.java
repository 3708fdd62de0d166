/*
 * Wraps a list of per-SKU quantity changes from EditQuantityDetailFragment in one object; the list
 * reference is kept as passed, with no getter.
 */
package com.mivavio.sellers.api.models;

import com.mivavio.sellers.views.product.edit_seller_sku.edit_quantity.EditQuantityDetailFragment;

import java.util.List;

public class EditQuantitiesJson {
    private List<EditQuantityDetailFragment.SKUQuantityDiff> sellerSKUs;

    public EditQuantitiesJson(List<EditQuantityDetailFragment.SKUQuantityDiff> sellerSKUs) {
        this.sellerSKUs = sellerSKUs;
    }
}
