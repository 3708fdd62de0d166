/*
 * Connects the fragment's card list, finish button and save-draft button fields to views in an
 * inflated layout, and clears them again. The constructor fills the fields. unbind nulls them and
 * works only once, because it drops its own target reference first.
 */
package com.mivavio.sellers.views.product.edit_seller_sku.add_seller_sku;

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

        // Each lookup throws if the id is missing from the layout or the view has the wrong type,
        // so the layout must contain all three views.
        target.cardsRecyclerView = Utils.findRequiredViewAsType(source, R.id.cards_recycler_view, "field 'cardsRecyclerView'", RecyclerView.class);
        target.finishButton = Utils.findRequiredViewAsType(source, R.id.finish_button, "field 'finishButton'", Button.class);
        target.saveDraftButton = Utils.findRequiredViewAsType(source, R.id.save_draft_button, "field 'saveDraftButton'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddSellerSKUsFragment target = this.target;
        // A second unbind call throws here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardsRecyclerView = null;
        target.finishButton = null;
        target.saveDraftButton = null;
    }
}
