/*
 * Connects the detail fragment's update button and SKU list fields to views in an inflated layout,
 * and routes update clicks to onUpdateButtonClick. The button view is kept in its own field so
 * that unbind can remove its click listener as well as null the fragment's fields. unbind works
 * only once.
 */
package com.mivavio.sellers.views.product.edit_seller_sku.edit_quantity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.sellers.R;

public class EditQuantityDetailFragment_ViewBinding implements Unbinder {
    private EditQuantityDetailFragment target;

    private View view7f0a03cd;

    @UiThread
    public EditQuantityDetailFragment_ViewBinding(final EditQuantityDetailFragment target, View source) {
        this.target = target;

        View view;
        // Lookup and cast are split so that one view is both stored in the field and given the
        // listener; a missing view or one that is not a Button throws.
        view = Utils.findRequiredView(source, R.id.update_button, "field 'updateButton' and method 'onUpdateButtonClick'");
        target.updateButton = Utils.castView(view, R.id.update_button, "field 'updateButton'", Button.class);
        view7f0a03cd = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables, so
        // quick double taps do not run onUpdateButtonClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUpdateButtonClick();
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sku_recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditQuantityDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.updateButton = null;
        target.recyclerView = null;

        // Removing the listener releases the anonymous listener's reference to the fragment.
        view7f0a03cd.setOnClickListener(null);
        view7f0a03cd = null;
    }
}
