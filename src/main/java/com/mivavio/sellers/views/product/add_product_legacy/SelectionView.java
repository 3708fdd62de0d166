/*
 * Shows one selectable text row inflated from its layout; bindOutlets finds the name label and
 * icon, and setItem writes the given string into the label.
 */
package com.mivavio.sellers.views.product.add_product_legacy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivavio.sellers.R;
import com.mivavio.sellers.views.components.widgets.CustomView;

public class SelectionView extends CustomView<String> {

    TextView textView;
    ImageView icon;

    public SelectionView(final Context context,
                         final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setItem(String value) {
        // textView must be bound by bindOutlets first; the icon is looked up there but setItem
        // leaves it unchanged.
        textView.setText(value);
    }

    public static SelectionView inflate(final ViewGroup parent) {
        return (SelectionView) LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.selection_view, parent, false);
    }


    @Override
    public void bindOutlets() {
        textView = findViewById(R.id.selection_name);
        icon = findViewById(R.id.selection_icon);
    }
}
