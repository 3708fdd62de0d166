/*
 * ButterKnife-style view binding for CapacitySelectionFragment. The constructor looks up the
 * continue button and the recycler view in the given root view and assigns them to the fragment's
 * fields. unbind() clears those fields, and it can run only once per binding.
 */
package com.mivavio.sellers.views.product.edit_product;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivavio.sellers.R;

public class CapacitySelectionFragment_ViewBinding implements Unbinder {
    private CapacitySelectionFragment target;

    public CapacitySelectionFragment_ViewBinding(CapacitySelectionFragment target, View source) {
        this.target = target;

        target.capacityContinueButton = Utils.findRequiredViewAsType(source, R.id.capacity_continue_button, "field 'capacityContinueButton'", Button.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.capacity_list_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CapacitySelectionFragment target = this.target;
        // Clearing target first makes a second unbind() call fail loudly here instead of silently
        // nulling the fields of a fragment that may have been rebound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.capacityContinueButton = null;
        target.recyclerView = null;
    }
}
