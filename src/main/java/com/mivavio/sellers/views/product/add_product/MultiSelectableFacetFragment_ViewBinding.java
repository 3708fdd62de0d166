/*
 * Binds the fragment's footer and button fields to views in the inflated layout, and clears them
 * again. The constructor looks up each required id in the source view, casts it to the field's
 * type and fails if one is missing. unbind nulls the fields and drops the target, so a second call
 * throws.
 */
package com.mivavio.sellers.views.product.add_product;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivavio.sellers.R;

public class MultiSelectableFacetFragment_ViewBinding implements Unbinder {
  private MultiSelectableFacetFragment target;

  public MultiSelectableFacetFragment_ViewBinding(MultiSelectableFacetFragment target, View source) {
    this.target = target;

    target.addFacetChoicesButton = Utils.findRequiredViewAsType(source, R.id.add_facet_choices_button, "field 'addFacetChoicesButton'", Button.class);
    target.saveDraftButton = Utils.findRequiredViewAsType(source, R.id.save_as_draft_button, "field 'saveDraftButton'", Button.class);
    target.uploadProductButton = Utils.findRequiredViewAsType(source, R.id.upload_product, "field 'uploadProductButton'", Button.class);
    target.facetFooterLayout = Utils.findRequiredViewAsType(source, R.id.facet_footer_buttons, "field 'facetFooterLayout'", LinearLayout.class);
    target.addProductFooterButtons = Utils.findRequiredViewAsType(source, R.id.add_product_footer_buttons, "field 'addProductFooterButtons'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MultiSelectableFacetFragment target = this.target;
    // A null target means unbind already ran, and a repeat call is treated as an error rather than
    // a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addFacetChoicesButton = null;
    target.saveDraftButton = null;
    target.uploadProductButton = null;
    target.facetFooterLayout = null;
    target.addProductFooterButtons = null;
  }
}
