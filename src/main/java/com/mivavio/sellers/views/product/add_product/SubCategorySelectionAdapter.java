/*
 * Adapts a SimpleSource of SubCategory records to list rows, each a SelectionView showing the
 * record's localized name.
 */
package com.mivavio.sellers.views.product.add_product;

import android.view.View;
import android.view.ViewGroup;

import com.mivavio.sellers.database.realm.models.static_tables.SubCategory;
import com.mivavio.sellers.service.sources.SimpleSource;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.components.adapter.SimpleSourceAdapter;
import com.mivavio.sellers.views.product.add_product_legacy.SelectionView;

public class SubCategorySelectionAdapter extends SimpleSourceAdapter<SubCategory> {

    protected SubCategorySelectionAdapter(SimpleSource<SubCategory> dataSource) {
        super(dataSource);
    }

    @Override
    public View getView(final int position,
                        final View convertView,
                        final ViewGroup parent) {
        // A recycled row is reused as a SelectionView; when none is given, a new row is inflated
        // without attaching it to parent.
        SelectionView selectionView = (SelectionView) convertView;

        if (selectionView == null) {
            selectionView = SelectionView.inflate(parent);
        }

        // The active spec's localizedTuv turns the record's localized name into the display
        // string.
        selectionView.setItem(SpecProvider.getSpec().localizedTuv(getItem(position).getLocalizedName()));

        return selectionView;
    }
}
