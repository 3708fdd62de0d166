/*
 * Spinner adapter that puts the source's default-value view at row 0 ahead of its other views,
 * shifting every source position up by one.
 */
package com.mivavio.sellers.views.components.forms.spinner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class CustomViewDefaultValuedSpinnerAdapter extends BaseAdapter {
    private final CustomViewSource customViewSource;

    public CustomViewDefaultValuedSpinnerAdapter(CustomViewSource customViewSource) {
        this.customViewSource = customViewSource;
    }

    @Override
    public int getCount() {
        // One extra row for the default view: a source of 3 gives 4 rows.
        return customViewSource.getCount() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Items and ids are not exposed; the rows only carry views.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View result;
        if (position == 0)
            result = customViewSource.defaultValueView();
        else
            result = customViewSource.viewAtPosition(position - 1);
        return result;
    }


    /**
     * Supplies the row count, a view for each source position, and the view for the default row.
     */
    public interface CustomViewSource {
        int getCount();
        View viewAtPosition(int position);
        View defaultValueView();
    }
}
