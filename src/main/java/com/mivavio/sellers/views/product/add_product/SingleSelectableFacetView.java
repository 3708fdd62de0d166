/*
 * Shows one facet choice as a row with a name label and a tick mark, and exposes the tick mark's
 * state through Checkable so a list can check or query the row directly. Rows are inflated from
 * their layout, and bindOutlets finds the label and tick mark that setItem and the Checkable
 * methods then use.
 */
package com.mivavio.sellers.views.product.add_product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.mivavio.sellers.R;
import com.mivavio.sellers.service.sources.ApplicableFacetChoices;
import com.mivavio.sellers.views.components.widgets.CustomView;

public class SingleSelectableFacetView extends CustomView<ApplicableFacetChoices.FacetChoiceContainer> implements Checkable {
    TextView textView;
    CheckedTextView tickMark;

    public SingleSelectableFacetView(final Context context,
                                     final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setItem(ApplicableFacetChoices.FacetChoiceContainer facetChoiceContainer) {
        // textView is used without a null check, so outlets must be bound before an item is set;
        // the checked flag goes through setChecked so it reaches the tick mark.
        textView.setText(facetChoiceContainer.getName());
        setChecked(facetChoiceContainer.isChecked());
    }

    public static SingleSelectableFacetView inflate(final ViewGroup parent) {
        return (SingleSelectableFacetView) LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.single_selectable_facet_view, parent, false);
    }

    @Override
    public void bindOutlets() {
        textView = findViewById(R.id.selection_name);
        tickMark = findViewById(R.id.tickMark);
    }

    @Override
    public void setChecked(boolean checked) {
        // Before bindOutlets runs, tickMark is null and the call does nothing, so the flag is
        // dropped rather than stored.
        if (tickMark != null) {
            tickMark.setChecked(checked);
        }
    }

    @Override
    public boolean isChecked() {
        return tickMark != null && tickMark.isChecked();
    }

    @Override
    public void toggle() {
        if (tickMark != null) {
            tickMark.toggle();
        }
    }
}
