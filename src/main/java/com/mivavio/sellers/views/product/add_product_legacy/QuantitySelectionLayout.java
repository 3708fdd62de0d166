/*
 * Provides a quantity form field: a text box holding a whole number, with minus and plus buttons
 * that step it by one and never take it below zero. applyValidationAndGetResult accepts only
 * positive values and shows an error label otherwise. getSerializableContent returns the raw
 * count, zero included. setDynamicDependency seeds the box from another field's value.
 */
package com.mivavio.sellers.views.product.add_product_legacy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mivavio.sellers.R;
import com.mivavio.sellers.views.components.forms.HasDynamicDependency;
import com.mivavio.sellers.views.components.forms.SerializableFormContent;
import com.mivavio.sellers.views.components.forms.component_widgets.RelativeLayoutFormComponent;

public class QuantitySelectionLayout extends RelativeLayoutFormComponent<Integer>
        implements HasDynamicDependency<Integer>, SerializableFormContent<Integer> {

    TextView quantityLabel;
    EditText quantityText;
    Button minusButton;
    Button plusButton;
    private TextView inValidSelection;

    public QuantitySelectionLayout(final Context context,
                               final AttributeSet attrs) {
        super(context, attrs);
    }

    public static QuantitySelectionLayout inflate(final ViewGroup parent) {
        return (QuantitySelectionLayout) LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.quantity_selection_layout, parent, false);
    }

    @Override
    public void bindOutlets() {
        quantityLabel = findViewById(R.id.quantity_label);
        quantityText = findViewById(R.id.quantity_box);
        minusButton = findViewById(R.id.minus_button);
        plusButton = findViewById(R.id.plus_button);
        inValidSelection = findViewById(R.id.add_product_quantity_invalid_selection);
        minusButton.setOnClickListener(minusButtonClickListener);
        plusButton.setOnClickListener(plusButtonClickListener);
    }

    private OnClickListener plusButtonClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // An empty box counts as 0, so the first press shows 1; text that is not a plain
            // integer makes parseInt throw.
            Integer existingValue = (quantityText.getText().length() > 0) ? Integer.parseInt(quantityText.getText().toString()) : 0;
            Integer newValue = existingValue + 1;
            quantityText.setText("" + newValue);
        }
    };

    private OnClickListener minusButtonClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            Integer existingValue = (quantityText.getText().length() > 0) ? Integer.parseInt(quantityText.getText().toString()) : 0;
            // Math.max makes minus at 0, or on an empty box, show 0 rather than -1.
            Integer newValue = Math.max(existingValue - 1, 0);
            quantityText.setText("" + newValue);
        }
    };

    @Override
    public Integer applyValidationAndGetResult() {
        String sValue = quantityText.getText().toString();
        final boolean isValid;
        Integer value;
        if (!sValue.isEmpty()) {
            value = Integer.parseInt(sValue);

        } else {
            value = 0;
        }

        // An empty box and 0 both fail. For example, "3" hides the error and returns 3, while "0"
        // shows the error and returns null; INVISIBLE keeps the label's space in the layout.
        isValid = value > 0;
        inValidSelection.setVisibility((isValid) ? View.INVISIBLE : View.VISIBLE);

        return (!isValid) ? null : value;
    }

    @Override
    public void setDynamicDependency(Integer dependency) {
        // Shows the field and fills in the dependency when it is positive, or "0" when it is null,
        // zero or negative, so validating an unset dependency fails.
        setVisibility(View.VISIBLE);
        if (dependency != null && dependency > 0) {
            quantityText.setText("" + dependency);
        } else {
            quantityText.setText("0");
        }

    }

    @Override
    public Integer getSerializableContent() {
        String sValue = quantityText.getText().toString();
        // Unlike validation, this returns 0 for an empty box and leaves the error label unchanged.
        return (!sValue.isEmpty()) ? Integer.parseInt(sValue) : 0;
    }
}
