/*
 * List adapter that shows each Category from a SimpleSource as a SelectionView row labelled with
 * the category's localized name.
 */
package com.mivavio.sellers.views.product.add_product;

import android.view.View;
import android.view.ViewGroup;

import com.mivavio.sellers.database.realm.models.static_tables.Category;
import com.mivavio.sellers.service.sources.SimpleSource;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.components.adapter.SimpleSourceAdapter;
import com.mivavio.sellers.views.product.add_product_legacy.SelectionView;

public class CategorySelectionAdapter extends SimpleSourceAdapter<Category> {


    protected CategorySelectionAdapter(SimpleSource<Category> simpleSource) {
        super(simpleSource);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SelectionView itemView = (SelectionView) convertView;
        // Reuses the recycled row when given one and inflates a new SelectionView only otherwise.
        if (itemView == null) {
            itemView = SelectionView.inflate(parent);
        }

        Category category = getItem(position);
        // The row text is what the spec's localizedTuv yields for the category's localized name.
        itemView.setItem(SpecProvider.getSpec().localizedTuv(category.getLocalizedName()));
        return itemView;
    }
}
