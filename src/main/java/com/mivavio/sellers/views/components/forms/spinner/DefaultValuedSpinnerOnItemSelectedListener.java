/*
 * Adapts the platform selection listener to effective positions that skip the default row at index
 * 0.
 */
package com.mivavio.sellers.views.components.forms.spinner;

import android.view.View;
import android.widget.AdapterView;

public abstract class DefaultValuedSpinnerOnItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public abstract void onItemSelected(int effectivePosition, View view);

    public abstract void onNothingSelected(View view);

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Choosing the default row is reported as nothing selected; row 4 becomes effective
        // position 3.
        if (position == 0)
            onNothingSelected(view);
        else
            onItemSelected(position - 1, view);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        // The cast picks the View overload; the platform call has no view, so null is passed.
        onNothingSelected((View) null);
    }
}
