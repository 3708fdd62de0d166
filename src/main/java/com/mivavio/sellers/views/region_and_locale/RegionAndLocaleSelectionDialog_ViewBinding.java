package com.mivavio.sellers.views.region_and_locale;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivavio.sellers.R;

/**
 * Binds the dialog's list of region and language pairs when constructed and clears it in
 * unbind(). Each binding can be unbound only once.
 */
public class RegionAndLocaleSelectionDialog_ViewBinding implements Unbinder {
    private RegionAndLocaleSelectionDialog target;

    public RegionAndLocaleSelectionDialog_ViewBinding(RegionAndLocaleSelectionDialog target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    }

    @Override
    public void unbind() {
        RegionAndLocaleSelectionDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
    }
}
