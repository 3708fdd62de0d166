/*
 * Multi-line description field: validation accepts any non-empty text, and the dependency prefills
 * it.
 */
package com.mivavio.sellers.views.product.add_product_legacy.components.product_with_categorization;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.mivavio.sellers.R;
import com.mivavio.sellers.views.components.forms.HasDynamicDependency;
import com.mivavio.sellers.views.components.forms.SerializableFormContent;

public class DescriptionInputCell extends CustomInputCell<String> implements HasDynamicDependency<String>, SerializableFormContent<String> {

    public DescriptionInputCell(Context context, AttributeSet set) {
        super(context, set);
    }

    @Override
    public void bindOutlets() {
        super.bindOutlets();

        value.setMaxLines(3);
    }

    @Override
    public String applyValidationAndGetResult() {
        String result = value.getText().toString();
        // Empty text shows the description error and yields null; otherwise the message is hidden
        // and the text is returned as is, so whitespace-only text counts as filled.
        invalidValue.setVisibility(result.isEmpty() ? View.VISIBLE: View.INVISIBLE);
        invalidValue.setText(R.string.form_description_invalid);
        return !result.isEmpty() ? result : null;
    }

    @Override
    public String getSerializableContent() {
        // Unlike validation, returns the raw text even when empty.
        return value.getText().toString();
    }

    @Override
    public void setDynamicDependency(String content) {
        value.setHint(getResources().getString(R.string.form_add_product_description_hint));
        if (content != null && !content.isEmpty()) {
            // Prefilled with isUser false, so textChangeCallbackNeeded is false while the text is
            // set; null or empty content leaves only the hint changed.
            setValueText(content, false);

        }
    }
}
