/*
 * Binds the add-product fragment's annotated view fields and click handler to the inflated layout,
 * and undoes that on unbind. The constructor looks up each required view by id and assigns it into
 * the fragment, then attaches click listeners on the visibility info icon and label that both call
 * showProductVisibilityInfo. unbind clears those fields and listeners and refuses a second call.
 */
package com.mivavio.sellers.views.product.add_product;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.sellers.R;
import com.mivavio.sellers.views.components.widgets.FloatingHintEditText;
import com.mivavio.sellers.views.product.add_product_legacy.components.product_with_categorization.ProductCategoryInputCell;

public class AddProductFirstFragment_ViewBinding implements Unbinder {
    private AddProductFirstFragment target;

    /**
     * The two clickable views are kept so unbind can detach their listeners.
     */
    private View productVisibilityInfoView;

    private View productVisibilityLabelView;

    @UiThread
    public AddProductFirstFragment_ViewBinding(final AddProductFirstFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout, so a layout change
        // fails at bind time rather than on first use.
        target.primaryImage = Utils.findRequiredViewAsType(source, R.id.product_primary_image, "field 'primaryImage'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", FloatingHintEditText.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", FloatingHintEditText.class);
        target.priceLayout = Utils.findRequiredViewAsType(source, R.id.price_layout, "field 'priceLayout'", RelativeLayout.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", FloatingHintEditText.class);
        target.continueButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'continueButton'", Button.class);
        target.saveDraftButton = Utils.findRequiredViewAsType(source, R.id.save_draft_button, "field 'saveDraftButton'", Button.class);
        target.productCategoryInputCell = Utils.findRequiredViewAsType(source, R.id.form_product_category_input_cell, "field 'productCategoryInputCell'", ProductCategoryInputCell.class);
        target.productCatalogVisibility = Utils.findRequiredViewAsType(source, R.id.product_catalog_visibility, "field 'productCatalogVisibility'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.product_visibility_info, "method 'showProductVisibilityInfo'");
        productVisibilityInfoView = view;
        // The debouncing listener ignores repeat clicks that arrive in quick succession, so one
        // tap opens one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.showProductVisibilityInfo(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.product_visibility_label, "method 'showProductVisibilityInfo'");
        productVisibilityLabelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.showProductVisibilityInfo(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddProductFirstFragment target = this.target;
        // Clearing target first makes any second unbind throw instead of detaching listeners
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.primaryImage = null;
        target.title = null;
        target.description = null;
        target.priceLayout = null;
        target.price = null;
        target.continueButton = null;
        target.saveDraftButton = null;
        target.productCategoryInputCell = null;
        target.productCatalogVisibility = null;

        productVisibilityInfoView.setOnClickListener(null);
        productVisibilityInfoView = null;
        productVisibilityLabelView.setOnClickListener(null);
        productVisibilityLabelView = null;
    }
}
