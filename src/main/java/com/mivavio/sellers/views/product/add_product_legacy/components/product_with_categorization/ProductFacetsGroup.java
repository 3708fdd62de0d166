/*
 * Builds one facet input cell per facet selection and validates the cells as one form field.
 * setDynamicDependency inflates a cell for each FacetSelection and hands it that selection. It
 * shows the group only when there is at least one selection. applyValidationAndGetResult then asks
 * each child in order and stops at the first that returns null. Both methods cast every child to
 * ProductFacetInputCell without a check, so the group must hold only such cells.
 */
package com.mivavio.sellers.views.product.add_product_legacy.components.product_with_categorization;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.mivavio.sellers.views.components.forms.FormComponent;
import com.mivavio.sellers.views.components.forms.HasDynamicDependency;

import java.util.List;

public class ProductFacetsGroup extends LinearLayout implements FormComponent<String>,HasDynamicDependency<ProductFacetsGroup.FacetSelectionContainer> {

    private LayoutInflater layoutInflater;

    public ProductFacetsGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutInflater = LayoutInflater.from(getContext());
    }

    @Override
    public String applyValidationAndGetResult() {

        int childCount = getChildCount();
        // With no children the loop never runs, so an empty group passes as "valid". Otherwise the
        // result is the last cell's value, or null as soon as any cell fails.
        String value = "valid";

        for (int i = 0; i < childCount; i++){
            ProductFacetInputCell inputCell = (ProductFacetInputCell) getChildAt(i);
            value = inputCell.applyValidationAndGetResult();
            // Breaking here leaves the later cells unvalidated and returns null as the failure
            // signal.
            if (value == null){
                break;
            }
        }

        return value;
    }

    @Override
    public void setDynamicDependency(FacetSelectionContainer input) {

        // A null input changes nothing: the children and the visibility stay as they were.
        if (input != null){

            List<FacetSelectionContainer.FacetSelection> facetSelectionList = input.getFacetSelectionList();
            int size = facetSelectionList.size();

            this.setVisibility(size > 0 ? VISIBLE : GONE);

            for(int i = 0; i<size; i++){

                FacetSelectionContainer.FacetSelection selection = facetSelectionList.get(i);
                // attachToRoot is false so the cell gets layout params from this parent, yet it is
                // only added at the chosen index below.
                ProductFacetInputCell inputCell = (ProductFacetInputCell) layoutInflater.inflate(com.mivavio.sellers.R.layout.add_product_facet_selection_input_cell,this,false);
                inputCell.setDynamicDependency(selection);
                // Inserting at index i keeps the cells in list order, ahead of any children
                // already present.
                this.addView(inputCell,i);
            }

        }
    }

    /**
     * Wraps the list passed to setDynamicDependency; the list is stored by reference, not copied.
     */
    public static class FacetSelectionContainer{

        private final List<FacetSelection> facetSelectionList;

        public FacetSelectionContainer(List<FacetSelection> facetSelectionList) {
            this.facetSelectionList = facetSelectionList;
        }

        public List<FacetSelection> getFacetSelectionList() {
            return facetSelectionList;
        }

        /**
         * Data for one facet cell: its id, display name, selectable values and the click listener
         * the cell receives.
         */
        public static class FacetSelection{

            private final String id;
            private final String facetName;
            private final List<String> selectionList;
            private final View.OnClickListener onFacetCellClickListener;

            public FacetSelection(String id, String facetName, List<String> selectionList, View.OnClickListener onFacetCellClickListener) {
                this.id = id;
                this.facetName = facetName;
                this.selectionList = selectionList;
                this.onFacetCellClickListener = onFacetCellClickListener;
            }

            public String getFacetName() {
                return facetName;
            }

            public List<String> getSelectionList() {
                return selectionList;
            }

            public String getId() {
                return id;
            }

            public View.OnClickListener getOnFacetCellClickListener() {
                return onFacetCellClickListener;
            }
        }
    }



}
