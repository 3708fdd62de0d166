/*
 * Converts between spinner rows, where row 0 is the default entry, and source positions starting
 * at 0.
 */
package com.mivavio.sellers.views.components.forms.spinner;

import android.widget.Spinner;

public class DefaultValuedSpinner {
    public static int getSelectedItemPosition(Spinner spinner) {
        int position =  spinner.getSelectedItemPosition();
        // The default row gives -1; row 3 gives 2.
        if (position == 0)
            position = -1;
        else
            position--;
        return position;
    }

    public static void setSelectedItemPosition(Spinner spinner, Integer position) {
        // Null selects the default row; source position 2 selects row 3.
        spinner.setSelection(position == null ? 0 : position + 1);
    }
}
