/*
 * Form cell for entering a quantity, optionally gated by a checkbox and labelled with a variant
 * parameter choice. setDynamicDependency picks the mode: with allowDisable the checkbox appears
 * unchecked and entry starts disabled under a haze overlay, and ticking the box hides the overlay
 * and enables entry; without it the checkbox is hidden and entry stays enabled. A null dependency
 * is handled like allowDisable false with no choice label. The cell yields no validation result.
 */
package com.mivavio.sellers.views.product.add_product_legacy.components.child_skus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivavio.sellers.R;
import com.mivavio.sellers.database.realm.models.LocalizedString;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.components.forms.HasDynamicDependency;
import com.mivavio.sellers.views.components.forms.component_widgets.RelativeLayoutFormComponent;
import com.mivavio.sellers.views.product.add_product_legacy.components.util.HazeOverlayView;

public class QuantityInputCell extends RelativeLayoutFormComponent<Object> implements HasDynamicDependency<QuantityInputCell.QuantityInputCellDependency>, CompoundButton.OnCheckedChangeListener {

    private CheckBox enableQuantity;

    private HazeOverlayView hazeOverlayView;

    private EditText quantityValue;

    private TextView quantityVariantParameterChoice;

    public QuantityInputCell(Context context, AttributeSet set) {
        super(context, set);
    }

    @Override
    public void bindOutlets() {
        enableQuantity = findViewById(R.id.form_quantity_checkbox);
        hazeOverlayView = findViewById(R.id.form_quantity_disabled);
        quantityValue = findViewById(R.id.form_quantity_value);
        quantityVariantParameterChoice = findViewById(R.id.form_quantity_variant_parameter_choice);
    }

    /**
     * There are two scenarios where this gets a value:
     * 1. A color variant choice will be supplied, which needs to be displayed.
     * 2. A enable supplied, which determines whether the disable state (and it's checkbox) needs to be
     * shown/hidden.
     */
    @Override
    public void setDynamicDependency(QuantityInputCellDependency dependency) {
        if (dependency != null && dependency.allowDisable) {
            enableQuantity.setVisibility(View.VISIBLE);
            // The box is reset to unchecked so it matches the gated state set below, with the
            // overlay shown and entry disabled.
            enableQuantity.setChecked(false);
            enableQuantity.setOnCheckedChangeListener(this);
            hazeOverlayView.setOverlayVisibility(true);
            quantityValue.setEnabled(false);
        } else {
            enableQuantity.setVisibility(View.GONE);
            // Detaching the listener keeps a hidden checkbox from toggling the overlay.
            enableQuantity.setOnCheckedChangeListener(null);
            hazeOverlayView.setOverlayVisibility(false);
            quantityValue.setEnabled(true);
        }

        // Defaults to empty so a dependency without a choice clears any label left from an earlier
        // call.
        String variantParameterChoiceLabel = "";
        if (dependency != null && dependency.variantParameterChoice != null) {
            variantParameterChoiceLabel = SpecProvider.getSpec().localizedTuv(dependency.variantParameterChoice);
        }
        quantityVariantParameterChoice.setText(variantParameterChoiceLabel);
    }

    @Override
    public Object applyValidationAndGetResult() {
        return null;
    }

    /**
     * Checked means enabled: true hides the overlay and enables entry, false shows the overlay and
     * disables it.
     */
    public void onCheckedChanged(CompoundButton b, boolean on) {
        setOverlayVisibility(!on);
    }

    /**
     * Just trigger the overlay visibility and disable the quantity entry.
     *
     * @param show Determines to show/hide the overlay + quantity entry.
     */
    private void setOverlayVisibility(boolean show) {
        hazeOverlayView.setVisibility(show ? View.VISIBLE : View.GONE);
        quantityValue.setEnabled(!show);
    }

    /**
     * Input for setDynamicDependency; variantParameterChoice may be null, which leaves the label
     * empty.
     */
    public static class QuantityInputCellDependency {
        private final boolean allowDisable;
        private final LocalizedString variantParameterChoice;

        public QuantityInputCellDependency(boolean allowDisable, @Nullable LocalizedString variantParameterChoice) {
            this.allowDisable = allowDisable;
            this.variantParameterChoice = variantParameterChoice;
        }
    }
}
