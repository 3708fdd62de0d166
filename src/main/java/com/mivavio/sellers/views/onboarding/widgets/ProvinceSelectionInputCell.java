/*
 * Spinner-backed form cell for choosing a province within a local region, which also reports each
 * pick to a listener. Calls should go setSource, then setDynamicDependency, then
 * setOnChangeListener. The prompt text comes from the source, the list is built for the region's
 * id, and the listener resolves positions against that stored region. getSelection reads the same
 * position through the source for a region id the caller supplies.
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
import com.mivavio.sellers.database.models.LocalRegion;
import com.mivavio.sellers.database.models.Province;
import com.mivavio.sellers.service.sources.ProvinceSource;
import com.mivavio.sellers.views.components.forms.HasDynamicDependency;
import com.mivavio.sellers.views.components.forms.NotifiesOnChange;
import com.mivavio.sellers.views.components.forms.RequiresSource;
import com.mivavio.sellers.views.components.forms.component_widgets.RelativeLayoutFormComponent;
import com.mivavio.sellers.views.components.forms.spinner.DefaultValuedSpinner;
import com.mivavio.sellers.views.components.forms.spinner.DefaultValuedSpinnerAdapter;
import com.mivavio.sellers.views.components.forms.spinner.DefaultValuedSpinnerOnItemSelectedListener;
import com.mivavio.sellers.views.product.add_product_legacy.components.util.LabelsFromSources;

public class ProvinceSelectionInputCell extends RelativeLayoutFormComponent<Province> implements HasDynamicDependency<LocalRegion>, RequiresSource<ProvinceSource>, NotifiesOnChange<Province> {

    int lastSelectedPosition = -1;
    public Spinner spinner;
    ProvinceSource source;
    /**
     * Holds the last region passed to setDynamicDependency; selection events use its id to look up
     * the chosen Province.
     */
    LocalRegion localRegion;
    OnChangeListener<Province> onChangeListener;

    public ProvinceSelectionInputCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bindOutlets() {
        spinner = findViewById(R.id.zone_selection_spinner);
    }

    @Override
    public void setDynamicDependency(LocalRegion dependency) {
        this.localRegion = dependency;
        // A null region leaves only the prompt in the spinner, so there is nothing real to pick.
        if(dependency == null) {
            ArrayAdapter<String>  adapter = new ArrayAdapter<String>(getContext(), R.layout.custom_spinner_item);
            adapter.add(getTitleName());
            spinner.setAdapter(adapter);
        } else {
            // Labels come from the source keyed by the region id, and the default-valued adapter
            // adds the prompt to them.
            LabelsFromSources.LabelsFromSourceWithDependency zoneLabels = new LabelsFromSources.LabelsFromSourceWithDependency<>(source, dependency.getId());
            spinner.setAdapter(DefaultValuedSpinnerAdapter.newInstance(getContext(), zoneLabels, getTitleName(), R.layout.custom_spinner_item));
        }
    }

    private String getTitleName() {
        return source.getProvinceTitleName();
    }

    @Override
    public Province applyValidationAndGetResult() {
        return null;
    }

    @Override
    public void setSource(ProvinceSource source) {
        this.source = source;
    }

    public Province getSelection(String dependencyId) {
        int position = DefaultValuedSpinner.getSelectedItemPosition(spinner);
        return position != AdapterView.INVALID_POSITION ? source.itemAtPosition(dependencyId, position) : null;
    }

    @Override
    public void setOnChangeListener(OnChangeListener<Province> listener) {
        this.onChangeListener = listener;

        // The prompt text is captured when the listener is installed and compared against the
        // shown item on every selection.
        final String provinceString = getTitleName();
        lastSelectedPosition = -1;
        spinner.setOnItemSelectedListener(new DefaultValuedSpinnerOnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, View view) {
                TextView child = (TextView) spinner.getChildAt(0);
                // Black text marks a real choice. When the shown text equals the prompt, the
                // colour set by the layout stays.
                if(child != null && ! child.getText().equals(provinceString)) {
                    child.setTextColor(Color.BLACK);
                }
                if(onChangeListener != null) {
                    // The position is resolved through the source with the stored region's id, so
                    // the province list and this lookup must use the same region.
                    onChangeListener.notify(source.itemAtPosition(localRegion.getId(), position));
                } else {
                    // Once the listener has been cleared, the next selection event detaches this
                    // spinner callback. Later picks then notify nothing until setOnChangeListener
                    // is called again.
                    spinner.setOnItemSelectedListener(null);
                }
            }

            @Override
            public void onNothingSelected(View view) {
                if(onChangeListener != null) {
                    // Null tells the listener that no province is selected.
                    onChangeListener.notify(null);
                }
            }
        });
    }
}
