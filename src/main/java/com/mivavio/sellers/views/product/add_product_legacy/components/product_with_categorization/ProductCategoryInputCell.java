/*
 * Category field that displays the chosen path as levels joined by " - " and counts as valid only
 * once a subcategory has been supplied.
 */
package com.mivavio.sellers.views.product.add_product_legacy.components.product_with_categorization;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.mivavio.sellers.R;
import com.mivavio.sellers.views.components.forms.HasDynamicDependency;

public class ProductCategoryInputCell extends BaseSelectionInputCell implements HasDynamicDependency<BaseSelectionInputCell.CategoryNamesContainer> {

    private String subCategory;
    /**
     * Hides the base separator, so category levels are joined with a dash instead of a comma.
     */
    protected static final String TEXT_SEPARATOR ="-";

    public ProductCategoryInputCell(Context context, AttributeSet set) {
        super(context, set);
    }

    @Override
    public String applyValidationAndGetResult() {
        // Validity rests on subCategory alone, which is assigned only when a dependency supplies
        // all three levels; the result is the displayed path text.
        boolean isSelected =  subCategory!=null;
        return isSelected ? selectionValue.getText().toString() : null;
    }

    @Override
    public void bindOutlets() {
        super.bindOutlets();

        selectionName.setText(getResources().getString(R.string.form_product_category_label));
        // This cell never shows the invalid-selection message.
        inValidSelection.setVisibility(View.GONE);
    }

    @Override
    public void setDynamicDependency(BaseSelectionInputCell.CategoryNamesContainer categoryNamesContainer) {
        String topLevelCategory = null;
        if (categoryNamesContainer != null) {
            topLevelCategory = categoryNamesContainer.topLevelCategoryName;
        }
        if (topLevelCategory != null) {
            selectionValue.setTextColor(getResources().getColor(R.color.textColor));
            selectionValue.setText(topLevelCategory);
            String category = categoryNamesContainer.categoryName;
            if (category != null) {
                // Each level is appended to the current text, so "Home", "Kitchen" and "Pans" give
                // "Home - Kitchen - Pans"; a missing level ends the path there.
                selectionValue.setText(String.format("%s %s %s", selectionValue.getText(), TEXT_SEPARATOR, category));
                String subCategoryName = categoryNamesContainer.subCategoryName;
                if(subCategoryName != null){
                    selectionValue.setText(String.format("%s %s %s", selectionValue.getText(), TEXT_SEPARATOR, subCategoryName));
                    subCategory = subCategoryName;
                }
            }
        } else {
            // With no top-level name the cell shows a prompt naming the category label, in the
            // accent color.
            selectionValue.setText(getResources()
                    .getString(R.string.form_selection_value_select_parameter_label, getResources().getString(R.string.form_product_category_label)));
            selectionValue.setTextColor(getResources().getColor(R.color.colorAccent));
        }


    }
}
