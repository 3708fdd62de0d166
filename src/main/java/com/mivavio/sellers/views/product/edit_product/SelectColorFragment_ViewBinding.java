/*
 * Binds the seven views of the color selection fragment by id into its fields and clears them in
 * unbind. Each lookup is required and typed, so a missing id or a view of another class fails
 * while the binding is built. A second unbind throws, because target is already null.
 */
package com.mivavio.sellers.views.product.edit_product;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivavio.sellers.R;

public class SelectColorFragment_ViewBinding implements Unbinder {
  private SelectColorFragment target;

  @UiThread
  public SelectColorFragment_ViewBinding(SelectColorFragment target, View source) {
    this.target = target;

    // The quoted field name goes into the exception raised when a lookup fails.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_layout, "field 'gridView'", RecyclerView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", LinearLayout.class);
    target.shadow = Utils.findRequiredViewAsType(source, R.id.shadow, "field 'shadow'", ImageView.class);
    target.colorNameEditText = Utils.findRequiredViewAsType(source, R.id.color_name_edit_text, "field 'colorNameEditText'", EditText.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.error_text_view, "field 'errorTextView'", TextView.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.finish_button, "field 'submitButton'", Button.class);
    target.colorNameInfoIcon = Utils.findRequiredViewAsType(source, R.id.info_icon_color_name, "field 'colorNameInfoIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectColorFragment target = this.target;
    // Clearing target first makes the binding single-use. The fragment fields are then nulled, so
    // the fragment holds no references to the unbound views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.footer = null;
    target.shadow = null;
    target.colorNameEditText = null;
    target.errorTextView = null;
    target.submitButton = null;
    target.colorNameInfoIcon = null;
  }
}
