/*
 * Adapts a source of facet choices to list rows shown as SingleSelectableFacetView.
 */
package com.mivavio.sellers.views.product.add_product;

import android.view.View;
import android.view.ViewGroup;

import com.mivavio.sellers.service.sources.ApplicableFacetChoices;
import com.mivavio.sellers.service.sources.SimpleSource;
import com.mivavio.sellers.views.components.adapter.SimpleSourceAdapter;

public class SingleSelectableFacetAdapter extends SimpleSourceAdapter<ApplicableFacetChoices.FacetChoiceContainer> {
  public SingleSelectableFacetAdapter(SimpleSource<ApplicableFacetChoices.FacetChoiceContainer> source) {
    super(source);
  }

  @Override
  public View getView(int position, View view, ViewGroup viewGroup) {
    // Reuses the recycled row when the list passes one and inflates a new row otherwise; the cast
    // assumes recycled rows came from this adapter.
    SingleSelectableFacetView singleSelectableFacetView = (SingleSelectableFacetView) view;
    if (singleSelectableFacetView == null) {
      singleSelectableFacetView = SingleSelectableFacetView.inflate(viewGroup);
    }
    singleSelectableFacetView.setItem(getItem(position));
    return singleSelectableFacetView;
  }
}
