/*
 * Base form cell for pick-from-a-list inputs: it binds a name label, an image, the chosen value
 * and an invalid-selection message from the layout for subclasses to fill. Its own validation
 * returns null, so subclasses override it to report a selection.
 */
package com.mivavio.sellers.views.product.add_product_legacy.components.product_with_categorization;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivavio.sellers.R;
import com.mivavio.sellers.views.components.forms.component_widgets.RelativeLayoutFormComponent;

public class BaseSelectionInputCell extends RelativeLayoutFormComponent<String> {

    /**
     * ProductCategoryInputCell declares its own TEXT_SEPARATOR, which hides this one inside that
     * class.
     */
    protected static final String TEXT_SEPARATOR = ",";
    protected TextView selectionName;
    protected ImageView selectionImage;
    protected TextView selectionValue;
    protected TextView inValidSelection;

    public BaseSelectionInputCell(Context context, AttributeSet set) {
        super(context, set);
    }

    @Override
    public String applyValidationAndGetResult() {
        return null;
    }

    @Override
    public void bindOutlets() {
        selectionName = findViewById(R.id.form_selection_name);
        selectionImage = findViewById(R.id.form_selection_image);
        selectionValue = findViewById(R.id.form_selection_value);
        inValidSelection = findViewById(R.id.form_invalid_selection);
    }

    /**
     * Category path of up to three levels; ProductCategoryInputCell only shows a later level when
     * every earlier one is non-null.
     */
    public static class CategoryNamesContainer {
        public final String topLevelCategoryName;
        public final String categoryName;
        public final String subCategoryName;

        public CategoryNamesContainer(String topLevelCategoryName, String categoryName, String subCategoryName) {
            this.topLevelCategoryName = topLevelCategoryName;
            this.categoryName = categoryName;
            this.subCategoryName = subCategoryName;
        }
    }
}
