/*
 * Links the add-color row's button field to its view on construction and clears it in unbind. The
 * lookup throws if the layout lacks add_color_button or if that view is not a TextView.
 */
package com.mivavio.sellers.views.product.edit_seller_sku.edit_quantity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivavio.sellers.R;

public class EditQuantityAdapter$AddColorViewHolder_ViewBinding implements Unbinder {
    private EditQuantityAdapter.AddColorViewHolder target;

    @UiThread
    public EditQuantityAdapter$AddColorViewHolder_ViewBinding(EditQuantityAdapter.AddColorViewHolder target, View source) {
        this.target = target;

        target.addColorButton = Utils.findRequiredViewAsType(source, R.id.add_color_button, "field 'addColorButton'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditQuantityAdapter.AddColorViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the field, so any later unbind call fails at the null check
        // above.
        this.target = null;

        target.addColorButton = null;
    }
}
