/*
 * Connects EditProductFirstFragment's annotated view fields and its click handler to the views of
 * its inflated layout, and undoes this on unbind. The constructor looks up each required view by
 * id and type and assigns it to the fragment. It also wires the visibility info icon and label to
 * showProductVisibilityInfo. unbind nulls those fields and removes the listeners, and clearing
 * target makes a second unbind fail.
 */
package com.mivavio.sellers.views.product.edit_product;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.sellers.R;
import com.mivavio.sellers.views.components.widgets.FloatingHintEditText;

public class EditProductFirstFragment_ViewBinding implements Unbinder {
  private EditProductFirstFragment target;

  /**
   * Kept only so unbind can detach their click listeners.
   */
  private View productVisibilityInfoView;
  private View productVisibilityLabelView;

  public EditProductFirstFragment_ViewBinding(final EditProductFirstFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has the wrong type; the quoted
    // text names the field in that error.
    target.primaryImage = Utils.findRequiredViewAsType(source, R.id.product_primary_image, "field 'primaryImage'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", FloatingHintEditText.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", FloatingHintEditText.class);
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.price_layout, "field 'priceLayout'", RelativeLayout.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", FloatingHintEditText.class);
    target.categoryValue = Utils.findRequiredViewAsType(source, R.id.category_value, "field 'categoryValue'", TextView.class);
    target.facetsLayout = Utils.findRequiredViewAsType(source, R.id.facets_layout, "field 'facetsLayout'", LinearLayout.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'continueButton'", Button.class);
    target.productCatalogVisibility = Utils.findRequiredViewAsType(source, R.id.product_catalog_visibility, "field 'productCatalogVisibility'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.product_visibility_info, "method 'showProductVisibilityInfo'");
    productVisibilityInfoView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps opens one info dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showProductVisibilityInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_visibility_label, "method 'showProductVisibilityInfo'");
    productVisibilityLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showProductVisibilityInfo(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditProductFirstFragment target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.primaryImage = null;
    target.title = null;
    target.description = null;
    target.priceLayout = null;
    target.price = null;
    target.categoryValue = null;
    target.facetsLayout = null;
    target.continueButton = null;
    target.productCatalogVisibility = null;

    // Detaching the listeners stops the views from keeping a reference to the fragment through
    // them.
    productVisibilityInfoView.setOnClickListener(null);
    productVisibilityInfoView = null;
    productVisibilityLabelView.setOnClickListener(null);
    productVisibilityLabelView = null;
  }
}
