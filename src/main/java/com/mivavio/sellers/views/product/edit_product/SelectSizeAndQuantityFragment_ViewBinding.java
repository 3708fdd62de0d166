/*
 * Binds and releases the view fields of SelectSizeAndQuantityFragment for ButterKnife. The
 * constructor, reached through ButterKnife.bind in onCreateView, finds the continue button by id
 * and fails if it is absent. unbind clears the field, and a second unbind throws because the
 * target is dropped on first use.
 */
package com.mivavio.sellers.views.product.edit_product;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivavio.sellers.R;

public class SelectSizeAndQuantityFragment_ViewBinding implements Unbinder {
    private SelectSizeAndQuantityFragment target;

    public SelectSizeAndQuantityFragment_ViewBinding(SelectSizeAndQuantityFragment target, View source) {
        this.target = target;

        target.sizeQuantityContinueButton = Utils.findRequiredViewAsType(source, R.id.size_quantity_continue_button, "field 'sizeQuantityContinueButton'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectSizeAndQuantityFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sizeQuantityContinueButton = null;
    }
}
