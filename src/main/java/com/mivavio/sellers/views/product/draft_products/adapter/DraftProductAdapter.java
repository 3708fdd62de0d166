/*
 * Supplies draft product rows to a ListView from a SimpleSource of products, reusing a recycled
 * row when one is given and inflating a new DraftProductView otherwise.
 */
package com.mivavio.sellers.views.product.draft_products.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.mivavio.sellers.service.sources.SimpleSource;
import com.mivavio.sellers.views.components.adapter.SimpleSourceAdapter;
import com.mivavio.sellers.views.product.draft_products.DraftProductView;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;

/**
 * adapter class to display draft products.
 */
public class DraftProductAdapter extends SimpleSourceAdapter<SerializableProduct> {

    public DraftProductAdapter(SimpleSource<SerializableProduct> source) {
        super(source);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because this adapter only creates DraftProductView rows; a null
        // convertView means there is nothing to reuse.
        DraftProductView draftProductView = (DraftProductView)convertView;
        if (draftProductView == null) {
            draftProductView = DraftProductView.inflate(parent);
        }
        SerializableProduct item = getItem(position);
        draftProductView.setItem(item);
        return draftProductView;
    }
}
