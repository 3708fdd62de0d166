/*
 * Form cell for one facet: the dependency sets its name, click listener and current selections,
 * and the cell shows them joined with commas. Validation requires at least one selection and
 * returns the displayed text, while the serializable content is the facet id.
 */
package com.mivavio.sellers.views.product.add_product_legacy.components.product_with_categorization;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.mivavio.sellers.R;
import com.mivavio.sellers.views.components.forms.HasDynamicDependency;
import com.mivavio.sellers.views.components.forms.SerializableFormContent;

public class ProductFacetInputCell extends BaseSelectionInputCell implements HasDynamicDependency<ProductFacetsGroup.FacetSelectionContainer.FacetSelection>, SerializableFormContent<String> {

    /**
     * Null until a non-null dependency is set, and then returned as the serialized content.
     */
    String facetId = null;
    boolean selected = false;

    public ProductFacetInputCell(Context context, AttributeSet set) {
        super(context, set);
    }

    @Override
    public String applyValidationAndGetResult() {
        boolean isSelected = selected;
        inValidSelection.setVisibility(isSelected ? View.INVISIBLE : View.VISIBLE);
        inValidSelection.setText(R.string.form_add_product_selection_required);
        return isSelected ? selectionValue.getText().toString() : null;
    }

    @Override
    public void setDynamicDependency(ProductFacetsGroup.FacetSelectionContainer.FacetSelection facetSelection) {
        // A null dependency changes nothing, keeping any earlier facet and selection.
        if(facetSelection!=null){
            facetId = facetSelection.getId();
            selectionName.setText(facetSelection.getFacetName());
            // Tapping the cell is handled by the facet's own listener.
            setOnClickListener(facetSelection.getOnFacetCellClickListener());
            String stringValue = "";
            for ( String value : facetSelection.getSelectionList()) {
                // Every value gets " , " appended, so ["Red", "Blue"] builds "Red , Blue , " and
                // the cut below leaves "Red , Blue".
                stringValue += value + " , ";
            }
            if(stringValue.length() > 0){
                // drop the trailing " , "
                selectionValue.setText(stringValue.substring(0, stringValue.length() - 3));
                selected = true;
                selectionValue.setTextColor(getResources().getColor(R.color.input_text_color));
            }else{
                // An empty selection list shows a prompt built from the facet name in the emphasis
                // color and marks the cell unselected.
                selectionValue.setText(getResources()
                        .getString(R.string.form_selection_value_select_parameter_label, selectionName.getText().toString()));
                selected = false;
                selectionValue.setTextColor(getResources()
                        .getColor(R.color.selection_label_emphasize));
            }

        }
    }

    @Nullable
    @Override
    public String getSerializableContent() {
        return facetId;
    }
}
