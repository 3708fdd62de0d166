package com.mivavio.sellers.views.product.add_product_legacy.components.product_with_categorization;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.mivavio.sellers.R;
import com.mivavio.sellers.views.components.forms.component_widgets.RelativeLayoutFormComponent;
import com.mivavio.sellers.views.components.widgets.FloatingHintEditText;

public abstract class CustomInputCell<T> extends RelativeLayoutFormComponent<T> {

    /**
     * Read while text changes are being handled, to tell whether the change should trigger
     * callbacks. It is false only during setValueText(text, false).
     */
    protected boolean textChangeCallbackNeeded = true;
    protected FloatingHintEditText value;
    protected TextView invalidValue;

    public CustomInputCell(Context context, AttributeSet set) {
        super(context, set);
    }

    @Override
    public void bindOutlets() {
        value = findViewById(R.id.form_input_value);
        invalidValue = findViewById(R.id.form_input_invalid_value);
    }

    /**
     * Fills in the value text.
     * {@code textChangeCallbackNeeded} holds the given flag while the text is set and is reset to true afterwards.
     *
     * @param text   value
     * @param isUser whether text change callbacks are needed for this update
     */
    public void setValueText(String text, boolean isUser) {
        textChangeCallbackNeeded = isUser;
        value.setText(text);
        // Restored after setText returns, so edits made later by the user trigger callbacks again.
        textChangeCallbackNeeded = true;
    }
}
