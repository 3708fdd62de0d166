/*
 * Text input cell for the product title. setDynamicDependency sets the hint and prefills only a
 * non-empty initial value. applyValidationAndGetResult rejects empty text by showing an error and
 * returning null. getSerializableContent returns the raw text even when it is empty.
 */
package com.mivavio.sellers.views.product.add_product_legacy.components.product_with_categorization;

import android.content.Context;
import android.util.AttributeSet;

import com.mivavio.sellers.views.components.forms.HasDynamicDependency;
import com.mivavio.sellers.views.components.forms.SerializableFormContent;

public class TitleInputCell extends CustomInputCell<String> implements HasDynamicDependency<String>, SerializableFormContent<String>{

    public TitleInputCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public String applyValidationAndGetResult() {
        String result = value.getText().toString();
        // The error text is set on every validation. INVISIBLE rather than GONE keeps the cell's
        // height stable when the error is hidden.
        invalidValue.setText(getResources().getString(com.mivavio.sellers.R.string.form_name_invalid));
        invalidValue.setVisibility(result.isEmpty() ? VISIBLE : INVISIBLE);
        // Only isEmpty is checked, so whitespace such as "  " passes as a valid title.
        return result.isEmpty() ? null : result;
    }

    @Override
    public void setDynamicDependency(String input) {
        value.setHint(getResources().getString(com.mivavio.sellers.R.string.form_add_product_title_hint));
        if (input != null && !input.isEmpty()){
            setValueText(input, false);
        }
    }

    @Override
    public String getSerializableContent() {
        // Skips validation, so an empty title serializes as "".
        return value.getText().toString();
    }
}
