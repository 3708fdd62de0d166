/*
 * Binds the image view and cancel button of an image-scroll row holder by finding them in the row
 * view, and releases them again in unbind. The constructor fills both holder fields at once; each
 * binding can be unbound only once.
 */
package com.mivavio.sellers.views.product.edit_product;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivavio.sellers.R;

public class HorizontalImageScrollAdapter$HorizontalImageScrollVH_ViewBinding implements Unbinder {
  private HorizontalImageScrollAdapter.HorizontalImageScrollVH target;

  @UiThread
  public HorizontalImageScrollAdapter$HorizontalImageScrollVH_ViewBinding(
      HorizontalImageScrollAdapter.HorizontalImageScrollVH target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a view of another class fails here,
    // while the holder is being built.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorizontalImageScrollAdapter.HorizontalImageScrollVH target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.cancelButton = null;
  }
}
