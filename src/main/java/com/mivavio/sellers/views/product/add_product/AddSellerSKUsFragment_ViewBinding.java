/*
 * Sets the three view fields of AddSellerSKUsFragment from the inflated layout and clears them
 * again on unbind, which is how the fragment's Unbinder releases its views.
 */
package com.mivavio.sellers.views.product.add_product;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivavio.sellers.R;

public class AddSellerSKUsFragment_ViewBinding implements Unbinder {
  private AddSellerSKUsFragment target;

  @UiThread
  public AddSellerSKUsFragment_ViewBinding(AddSellerSKUsFragment target, View source) {
    this.target = target;

    // Fails if the id is missing or the view has another type; the quoted field name appears in
    // that error.
    target.cardsRecyclerView = Utils.findRequiredViewAsType(source, R.id.cards_recycler_view, "field 'cardsRecyclerView'", RecyclerView.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.finish_button, "field 'continueButton'", Button.class);
    target.saveDraftButton = Utils.findRequiredViewAsType(source, R.id.save_draft_button, "field 'saveDraftButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSellerSKUsFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardsRecyclerView = null;
    target.continueButton = null;
    target.saveDraftButton = null;
  }
}
