/*
 * Butter Knife binding that fills the card view holder's widget fields from an inflated card and
 * later clears them. The constructor looks up each required view in the source view by resource
 * id, checks its type and assigns it to the matching field. `unbind` sets every one of those
 * fields to null and drops the target, so the holder stops referencing the card's views. Binding
 * happens once, in the constructor, and `unbind` may run once; a second call throws.
 */
package com.mivavio.sellers.views.product.edit_product;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivavio.sellers.R;

public class AddNewSellerSKUSourceAdapter$ColorGroupedNewSellerSKUVH_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are bound; a null value here means the bindings were already cleared.
   */
  private AddNewSellerSKUSourceAdapter.ColorGroupedNewSellerSKUVH target;

  @UiThread
  public AddNewSellerSKUSourceAdapter$ColorGroupedNewSellerSKUVH_ViewBinding(AddNewSellerSKUSourceAdapter.ColorGroupedNewSellerSKUVH target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view is not of the given
    // class, and the quoted field name is used in that exception's message.
    target.colorLabelTV = Utils.findRequiredViewAsType(source, R.id.color, "field 'colorLabelTV'", TextView.class);
    target.colorImage = Utils.findRequiredViewAsType(source, R.id.color_image, "field 'colorImage'", ImageView.class);
    target.colorNameTV = Utils.findRequiredViewAsType(source, R.id.color_name, "field 'colorNameTV'", TextView.class);
    target.horizontalImageScroll = Utils.findRequiredViewAsType(source, R.id.horizontal_image_scroll, "field 'horizontalImageScroll'", RecyclerView.class);
    target.colorLayout = Utils.findRequiredViewAsType(source, R.id.color_layout, "field 'colorLayout'", RelativeLayout.class);
    target.sizeAndQuantityLayout = Utils.findRequiredViewAsType(source, R.id.size_layout, "field 'sizeAndQuantityLayout'", RelativeLayout.class);
    target.sizeAndQuantityLabel = Utils.findRequiredViewAsType(source, R.id.size, "field 'sizeAndQuantityLabel'", TextView.class);
    target.sizeAndQuantityValue = Utils.findRequiredViewAsType(source, R.id.size_value, "field 'sizeAndQuantityValue'", TextView.class);
    target.capacityLayout = Utils.findRequiredViewAsType(source, R.id.capacity_layout, "field 'capacityLayout'", RelativeLayout.class);
    target.capacityValue = Utils.findRequiredViewAsType(source, R.id.capacity_value, "field 'capacityValue'", TextView.class);
    target.quantityLayout = Utils.findRequiredViewAsType(source, R.id.quantity_layout, "field 'quantityLayout'", RelativeLayout.class);
    target.minusButton = Utils.findRequiredViewAsType(source, R.id.minus_button, "field 'minusButton'", Button.class);
    target.plusButton = Utils.findRequiredViewAsType(source, R.id.plus_button, "field 'plusButton'", Button.class);
    target.quantityText = Utils.findRequiredViewAsType(source, R.id.quantity_box, "field 'quantityText'", EditText.class);
    target.crossButton = Utils.findRequiredViewAsType(source, R.id.cross_button, "field 'crossButton'", Button.class);
    target.crossLayout = Utils.findRequiredViewAsType(source, R.id.cross_layout, "field 'crossLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AddNewSellerSKUSourceAdapter.ColorGroupedNewSellerSKUVH target = this.target;
    // Guards against a second unbind, which would otherwise silently null fields of a holder that
    // was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later call fails at the guard
    // above.
    this.target = null;

    target.colorLabelTV = null;
    target.colorImage = null;
    target.colorNameTV = null;
    target.horizontalImageScroll = null;
    target.colorLayout = null;
    target.sizeAndQuantityLayout = null;
    target.sizeAndQuantityLabel = null;
    target.sizeAndQuantityValue = null;
    target.capacityLayout = null;
    target.capacityValue = null;
    target.quantityLayout = null;
    target.minusButton = null;
    target.plusButton = null;
    target.quantityText = null;
    target.crossButton = null;
    target.crossLayout = null;
  }
}
