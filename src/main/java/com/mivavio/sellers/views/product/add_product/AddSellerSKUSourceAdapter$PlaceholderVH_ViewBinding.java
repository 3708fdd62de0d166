/*
 * Binds the single placeholder image of a PlaceholderVH from its card view and clears it again on
 * unbind. The constructor must run first, and unbind throws if called a second time.
 */
package com.mivavio.sellers.views.product.add_product;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivavio.sellers.R;

public class AddSellerSKUSourceAdapter$PlaceholderVH_ViewBinding implements Unbinder {
  private AddSellerSKUSourceAdapter.PlaceholderVH target;

  public AddSellerSKUSourceAdapter$PlaceholderVH_ViewBinding(AddSellerSKUSourceAdapter.PlaceholderVH target,
      View source) {
    this.target = target;

    // Throws if the placeholder id is missing under source or is not an ImageView.
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddSellerSKUSourceAdapter.PlaceholderVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeholder = null;
  }
}
