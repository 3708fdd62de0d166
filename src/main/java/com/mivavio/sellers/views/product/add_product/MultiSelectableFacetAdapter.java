/*
 * List adapter that shows each facet choice container from a SimpleSource in a
 * MultiSelectableFacetView, reusing a recycled row when the list supplies one.
 */
package com.mivavio.sellers.views.product.add_product;

import android.view.View;
import android.view.ViewGroup;

import com.mivavio.sellers.service.sources.ApplicableFacetChoices;
import com.mivavio.sellers.service.sources.SimpleSource;
import com.mivavio.sellers.views.components.adapter.SimpleSourceAdapter;

public class MultiSelectableFacetAdapter extends SimpleSourceAdapter<ApplicableFacetChoices.FacetChoiceContainer> {

    public MultiSelectableFacetAdapter(SimpleSource<ApplicableFacetChoices.FacetChoiceContainer> simpleSource) {
        super(simpleSource);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast assumes that any recycled row came from this adapter.
        MultiSelectableFacetView itemView = (MultiSelectableFacetView) convertView;
        if (itemView == null) {
            itemView = MultiSelectableFacetView.inflate(parent);
        }

        ApplicableFacetChoices.FacetChoiceContainer facetChoiceContainer = getItem(position);
        // The row fills itself from the container; this adapter sets nothing else on it.
        itemView.setItem(facetChoiceContainer);
        return itemView;
    }
}
