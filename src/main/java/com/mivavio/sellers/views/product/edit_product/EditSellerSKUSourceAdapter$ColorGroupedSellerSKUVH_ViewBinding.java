/*
 * Looks up the five views of a color card by id in the given root view, casts each to its expected
 * type and stores it in the holder's fields. A missing id or a view of another type makes the
 * lookup fail during construction, and the holder is kept only until unbind clears those fields.
 */
package com.mivavio.sellers.views.product.edit_product;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivavio.sellers.R;

public class EditSellerSKUSourceAdapter$ColorGroupedSellerSKUVH_ViewBinding implements Unbinder {
  private EditSellerSKUSourceAdapter.ColorGroupedSellerSKUVH target;

  public EditSellerSKUSourceAdapter$ColorGroupedSellerSKUVH_ViewBinding(
      EditSellerSKUSourceAdapter.ColorGroupedSellerSKUVH target, View source) {
    this.target = target;

    target.colorLabelTV = Utils.findRequiredViewAsType(source, R.id.color_label, "field 'colorLabelTV'", TextView.class);
    target.colorImage = Utils.findRequiredViewAsType(source, R.id.color_image, "field 'colorImage'", ImageView.class);
    target.colorNameTV = Utils.findRequiredViewAsType(source, R.id.color_name, "field 'colorNameTV'", TextView.class);
    target.horizontalImageScroll = Utils.findRequiredViewAsType(source, R.id.horizontal_image_scroll, "field 'horizontalImageScroll'", RecyclerView.class);
    target.vpLayouts = Utils.findRequiredViewAsType(source, R.id.vp_layouts, "field 'vpLayouts'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EditSellerSKUSourceAdapter.ColorGroupedSellerSKUVH target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.colorLabelTV = null;
    target.colorImage = null;
    target.colorNameTV = null;
    target.horizontalImageScroll = null;
    target.vpLayouts = null;
  }
}
