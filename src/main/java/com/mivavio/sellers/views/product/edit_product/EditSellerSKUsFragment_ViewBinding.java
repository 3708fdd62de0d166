/*
 * Looks up the recycler view and continue button in the fragment's root view and assigns them to
 * its fields. unbind sets both back to null and drops the fragment, so a second unbind throws
 * because the target is already cleared.
 */
package com.mivavio.sellers.views.product.edit_product;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivavio.sellers.R;

public class EditSellerSKUsFragment_ViewBinding implements Unbinder {
  private EditSellerSKUsFragment target;

  public EditSellerSKUsFragment_ViewBinding(EditSellerSKUsFragment target, View source) {
    this.target = target;

    target.cardsRecyclerView = Utils.findRequiredViewAsType(source, R.id.cards_recycler_view, "field 'cardsRecyclerView'", RecyclerView.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continue_to_review_button, "field 'continueButton'", Button.class);
  }

  @Override
  public void unbind() {
    EditSellerSKUsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardsRecyclerView = null;
    target.continueButton = null;
  }
}
