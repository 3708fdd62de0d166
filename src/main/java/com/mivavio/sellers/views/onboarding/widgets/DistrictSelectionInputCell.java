/*
 * Spinner-backed form cell for picking a district within a province. setSource must come first,
 * because the prompt string is read from the DistrictSource. setDynamicDependency then fills the
 * spinner: with only the prompt when no province is given, or with the district labels for that
 * province's id under the prompt. getSelection maps the spinner position back to a District
 * through the same source, so callers should pass the same province id that built the list.
 */
package com.mivavio.sellers.views.onboarding.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.mivavio.sellers.R;
import com.mivavio.sellers.database.models.District;
import com.mivavio.sellers.database.models.Province;
import com.mivavio.sellers.service.sources.DistrictSource;
import com.mivavio.sellers.views.components.forms.HasDynamicDependency;
import com.mivavio.sellers.views.components.forms.RequiresSource;
import com.mivavio.sellers.views.components.forms.component_widgets.RelativeLayoutFormComponent;
import com.mivavio.sellers.views.components.forms.spinner.DefaultValuedSpinner;
import com.mivavio.sellers.views.components.forms.spinner.DefaultValuedSpinnerAdapter;
import com.mivavio.sellers.views.components.forms.spinner.DefaultValuedSpinnerOnItemSelectedListener;
import com.mivavio.sellers.views.product.add_product_legacy.components.util.LabelsFromSources;

public class DistrictSelectionInputCell extends RelativeLayoutFormComponent<District> implements HasDynamicDependency<Province>, RequiresSource<DistrictSource> {

    public Spinner districtOptionsSpinner;
    /**
     * Supplies both the prompt text and the district items. It stays null until setSource runs,
     * and getTitleName dereferences it.
     */
    DistrictSource districtSource;



    public DistrictSelectionInputCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void bindOutlets() {
        districtOptionsSpinner = findViewById(R.id.district_selection_spinner);
    }

    @Override
    public void setDynamicDependency(Province dependency) {
        // With no province, the adapter holds a single entry, the prompt, so the spinner shows
        // only the placeholder.
        if (dependency == null) {
            ArrayAdapter<String>  adapter = new ArrayAdapter<String>(getContext(), R.layout.custom_spinner_item);
            adapter.add(getTitleName());
            districtOptionsSpinner.setAdapter(adapter);
        } else {
            LabelsFromSources.LabelsFromSourceWithDependency zoneLabels = new LabelsFromSources.LabelsFromSourceWithDependency<>(districtSource, dependency.getId());
            districtOptionsSpinner.setAdapter(DefaultValuedSpinnerAdapter.newInstance(getContext(), zoneLabels , getTitleName(), R.layout.custom_spinner_item));
        }

        // Captured once, so the listener compares against the prompt that was in force when this
        // dependency was applied.
        String districtPromptString = getTitleName();
        districtOptionsSpinner.setOnItemSelectedListener(new DefaultValuedSpinnerOnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, View view) {
                TextView child = (TextView) districtOptionsSpinner.getChildAt(0);
                // Child 0 is the view shown in the closed spinner. Text other than the prompt
                // means a real district is picked, so it turns black; the prompt keeps its layout
                // colour.
                if(child != null && ! child.getText().equals(districtPromptString)) {
                    child.setTextColor(Color.BLACK);
                }
            }

            @Override
            public void onNothingSelected(View view) {

            }
        });

    }

    private String getTitleName() {
        return districtSource.getDistrictTitleName();
    }

    @Override
    public District applyValidationAndGetResult() {
        return null;
    }

    @Override
    public void setSource(DistrictSource source) {
        this.districtSource = source;
    }

    public District getSelection(String dependencyId) {
        int position = DefaultValuedSpinner.getSelectedItemPosition(districtOptionsSpinner);
        // An INVALID_POSITION result yields null instead of a District.
        return position != AdapterView.INVALID_POSITION ? districtSource.itemAtPosition(dependencyId, position) : null;
    }
}
