/*
 * Butter Knife binding for the placeholder holder: it assigns the single placeholder image view by
 * resource id and nulls it again on unbind.
 */
package com.mivavio.sellers.views.product.edit_product;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivavio.sellers.R;

public class AddNewSellerSKUSourceAdapter$PlaceholderVH_ViewBinding implements Unbinder {
  private AddNewSellerSKUSourceAdapter.PlaceholderVH target;

  @UiThread
  public AddNewSellerSKUSourceAdapter$PlaceholderVH_ViewBinding(AddNewSellerSKUSourceAdapter.PlaceholderVH target,
      View source) {
    this.target = target;

    // Throws if `R.id.placeholder` is absent from the source view or is not an `ImageView`.
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddNewSellerSKUSourceAdapter.PlaceholderVH target = this.target;
    // A second unbind throws instead of repeating the clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeholder = null;
  }
}
