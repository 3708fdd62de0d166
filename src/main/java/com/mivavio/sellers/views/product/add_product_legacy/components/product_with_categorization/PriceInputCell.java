/*
 * Price entry field in the home region currency, limited to digits and dots. Validation requires a
 * number above zero and returns the typed text, while serialization turns the text into a
 * PriceDTO.
 */
package com.mivavio.sellers.views.product.add_product_legacy.components.product_with_categorization;

import android.content.Context;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.View;

import com.mivavio.sellers.R;
import com.mivavio.sellers.api.models.PriceDTO;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.components.forms.HasDynamicDependency;
import com.mivavio.sellers.views.components.forms.SerializableFormContent;

public class PriceInputCell extends CustomInputCell<String> implements HasDynamicDependency<PriceDTO>, SerializableFormContent<PriceDTO> {

    public PriceInputCell(Context context, AttributeSet set) {
        super(context, set);
    }

    @Override
    public String applyValidationAndGetResult() {
        final String valueString = value.getText().toString();
        boolean isFilled = false;
        try {
            final double price = Double.parseDouble(valueString);
            // For example "12.5" passes, "0" fails, and "1.2.3" or empty text throws
            // NumberFormatException and fails.
            isFilled = price > 0;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            isFilled = false;
        }
        invalidValue.setVisibility(isFilled ? View.INVISIBLE: View.VISIBLE);
        invalidValue.setText(getResources().getString(R.string.form_add_product_field_required));
        // Returns the text exactly as typed, not a reformatted number.
        return isFilled ? ""+valueString: null;
    }

    @Override
    public void bindOutlets() {
        super.bindOutlets();
        // Only these characters can be typed, but several dots are still possible, which the parse
        // then rejects.
        value.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
    }

    @Override
    public void setDynamicDependency(PriceDTO content) {
        value.setHint(getResources().getString(R.string.form_add_product_price_hint, SpecProvider.getSpec().homeRegionCurrency()));
        if (content != null && content.isValid()) {
            // Only a valid PriceDTO prefills; the amount is formatted with %s, and isUser false
            // keeps textChangeCallbackNeeded false during the update.
            setValueText(String.format("%s", content.getAmount()), false);

        }
    }

    @Override
    public PriceDTO getSerializableContent() {
        String priceValue = value.getText().toString();
        PriceDTO dto = null;
        // Empty or unparseable text yields null; any parseable value, zero included, becomes a
        // PriceDTO in the home region currency.
        if (!priceValue.isEmpty()) {
            try {
                double price = Double.parseDouble(priceValue);
                dto = new PriceDTO(price, SpecProvider.getSpec().homeRegionCurrency());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return dto;
    }
}
