/*
 * Binds the three views of AddNewSellerSKUsFragment by id and clears them again on unbind.
 */
package com.mivavio.sellers.views.product.edit_product;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivavio.sellers.R;

public class AddNewSellerSKUsFragment_ViewBinding implements Unbinder {
  private AddNewSellerSKUsFragment target;

  @UiThread
  public AddNewSellerSKUsFragment_ViewBinding(AddNewSellerSKUsFragment target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and type; the quoted text names the field in the
    // error raised when the lookup fails.
    target.cardsRecyclerView = Utils.findRequiredViewAsType(source, R.id.cards_recycler_view, "field 'cardsRecyclerView'", RecyclerView.class);
    target.finishButton = Utils.findRequiredViewAsType(source, R.id.finish_button, "field 'finishButton'", Button.class);
    target.saveDraftButton = Utils.findRequiredViewAsType(source, R.id.save_draft_button, "field 'saveDraftButton'", Button.class);
  }

  @Override
  public void unbind() {
    AddNewSellerSKUsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so a second unbind hits the
    // IllegalStateException above.
    this.target = null;

    target.cardsRecyclerView = null;
    target.finishButton = null;
    target.saveDraftButton = null;
  }
}
