/*
 * A list row that shows one facet choice's name, with a check box mirroring its checked flag.
 */
package com.mivavio.sellers.views.product.add_product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.mivavio.sellers.R;
import com.mivavio.sellers.service.sources.ApplicableFacetChoices;
import com.mivavio.sellers.views.components.widgets.CustomView;

public class MultiSelectableFacetView extends CustomView<ApplicableFacetChoices.FacetChoiceContainer> {
  TextView textView;
  CheckBox checkBox;

  public MultiSelectableFacetView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  @Override
  public void setItem(ApplicableFacetChoices.FacetChoiceContainer facetChoiceContainer) {
    textView.setText(facetChoiceContainer.getName());
    boolean isSelected = facetChoiceContainer.isChecked();
    checkBox.setChecked(isSelected);
  }

  /**
   * Inflates the row layout using the parent for layout params without attaching it; the cast
   * assumes the layout's root is this class.
   */
  public static MultiSelectableFacetView inflate(ViewGroup viewGroup) {
    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
    return (MultiSelectableFacetView) inflater.inflate(R.layout.multi_selectable_facet_view, viewGroup, false);
  }

  @Override
  public void bindOutlets() {
    checkBox = findViewById(R.id.product_parameter_checkbox);
    textView = findViewById(R.id.product_parameter_name);
    // The check box can neither take focus nor clicks, so taps reach the list's item click
    // handler, which toggles the box itself.
    checkBox.setFocusable(false);
    checkBox.setClickable(false);
  }
}
