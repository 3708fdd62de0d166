/*
 * Spinner-backed form cell for choosing a local region and reporting each pick to a listener.
 * setSource both stores the LocalRegionsSource and fills the spinner with its labels under the
 * prompt. It must therefore run after bindOutlets and before setOnChangeListener, which reads the
 * prompt from the source. Picks are turned into LocalRegion objects by position alone and pushed
 * to the listener; getSelection does the same on demand.
 */
package com.mivavio.sellers.views.onboarding.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.mivavio.sellers.R;
import com.mivavio.sellers.database.models.LocalRegion;
import com.mivavio.sellers.service.sources.LocalRegionsSource;
import com.mivavio.sellers.views.components.forms.NotifiesOnChange;
import com.mivavio.sellers.views.components.forms.RequiresSource;
import com.mivavio.sellers.views.components.forms.component_widgets.RelativeLayoutFormComponent;
import com.mivavio.sellers.views.components.forms.spinner.DefaultValuedSpinner;
import com.mivavio.sellers.views.components.forms.spinner.DefaultValuedSpinnerAdapter;
import com.mivavio.sellers.views.components.forms.spinner.DefaultValuedSpinnerOnItemSelectedListener;
import com.mivavio.sellers.views.product.add_product_legacy.components.util.LabelsFromSources;

public class RegionSelectionInputCell extends RelativeLayoutFormComponent<String> implements NotifiesOnChange<LocalRegion>, RequiresSource<LocalRegionsSource> {
    public Spinner spinner;
    int lastSelectedPosition = -1;
    LocalRegionsSource source;
    OnChangeListener<LocalRegion> onChangeListener;

    public RegionSelectionInputCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bindOutlets() {
        spinner = findViewById(R.id.city_selection_spinner);
    }

    @Override
    public void setOnChangeListener(OnChangeListener<LocalRegion> listener) {
        this.onChangeListener = listener;

        final String regionString = getTitleName();
        lastSelectedPosition = -1;
        spinner.setOnItemSelectedListener(new DefaultValuedSpinnerOnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, View view) {
                TextView child = (TextView) spinner.getChildAt(0);
                // A shown item other than the prompt is coloured black to mark a real region
                // choice.
                if(child != null && ! child.getText().equals(regionString)) {
                    child.setTextColor(Color.BLACK);
                }
                if(onChangeListener != null) {
                    // Unlike the province and district cells, no dependency id is needed here,
                    // because the position maps straight into the source's region list.
                    onChangeListener.notify(source.itemAtPosition(position));
                } else {
                    // With the listener cleared, the first later selection removes this callback
                    // from the spinner.
                    spinner.setOnItemSelectedListener(null);
                }

            }

            @Override
            public void onNothingSelected(View view) {
                if(onChangeListener != null) {
                    // Null reports that no region is selected.
                    onChangeListener.notify(null);
                }
            }
        });
    }

    private String getTitleName() {
        return source.getLocalRegionTitleName();
    }

    @Override
    public String applyValidationAndGetResult() {
        return null;
    }

    @Override
    public void setSource(LocalRegionsSource source) {
        this.source = source;
        // The adapter is rebuilt on every setSource call, replacing the previous list in the
        // spinner.
        LabelsFromSources.LabelsFromSimpleSource cityLabels = new LabelsFromSources.LabelsFromSimpleSource<>(source);
        spinner.setAdapter(DefaultValuedSpinnerAdapter.newInstance(getContext(), cityLabels , getTitleName(),R.layout.custom_spinner_item));
    }

    public LocalRegion getSelection() {
        int position = DefaultValuedSpinner.getSelectedItemPosition(spinner);
        // A selection reported as INVALID_POSITION gives null.
        return position != AdapterView.INVALID_POSITION ? source.itemAtPosition(position) : null;
    }
}
