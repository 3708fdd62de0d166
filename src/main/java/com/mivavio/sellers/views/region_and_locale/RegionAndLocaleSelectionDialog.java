/*
 * A full-screen dialog that lists selectable region-and-locale pairs and reports the result of a
 * choice to its host activity. onCreate fetches the list source from SpecProvider, and
 * onCreateView binds the list, adds a header row and attaches a RegionAndLocaleAdapter over that
 * source. onItemClick maps the tapped row back to a source entry, asks
 * RegionAndLocaleSelectionService to apply it, tells the activity whether the selection changed,
 * and then closes. The host activity must implement RegionAndLocaleSelectionDelegate or attaching
 * fails.
 */
package com.mivavio.sellers.views.region_and_locale;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mivavio.sellers.R;
import com.mivavio.sellers.service.region_and_locale.RegionAndLocaleSelectionService;
import com.mivavio.sellers.service.sources.RegionAndLocaleSource;
import com.mivavio.sellers.spec.SpecProvider;

public class RegionAndLocaleSelectionDialog extends DialogFragment implements AdapterView.OnItemClickListener {
    public static String TAG = "RegionAndLocaleSelectionDialog";

    @BindView(R.id.listView)
    ListView listView;

    private Unbinder unBinder;
    public interface RegionAndLocaleSelectionDelegate {
        void regionAndLocaleSelection(boolean selected);
    }

    private RegionAndLocaleSelectionDelegate regionAndLocaleSelectionDelegate;
    private RegionAndLocaleAdapter regionAndLocaleAdapter;
    private RegionAndLocaleSource regionAndLocaleSource;

    public static RegionAndLocaleSelectionDialog newInstance() {
        return new RegionAndLocaleSelectionDialog();
    }


    @Override
    public void onStart() {
        super.onStart();
        //safety check
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // MATCH_PARENT in both directions makes the dialog window fill the screen; this runs
            // in onStart, after the dialog has been created, so the layout applies to its window.
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // An activity that does not implement the delegate makes this cast fail, and attaching
            // ends with a RuntimeException.
            regionAndLocaleSelectionDelegate = (RegionAndLocaleSelectionDialog.RegionAndLocaleSelectionDelegate) getActivity();
        } catch (ClassCastException e) {
            throw new RuntimeException("interface not impl");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);

        // The source is fetched once per fragment instance and shared by the adapter and
        // onItemClick, so the positions used by both refer to the same list.
        regionAndLocaleSource = SpecProvider.getSpec().regionAndLocaleSource(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.region_and_language_selection_dialog, container, false);
        unBinder = ButterKnife.bind(this, view);

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside the window do not dismiss the dialog.
        getDialog().setCanceledOnTouchOutside(false);
        View headerView = inflater.inflate(R.layout.region_list_header, container, false);
        // The header takes ListView position 0 and shifts every source item down by one;
        // onItemClick depends on this offset.
        listView.addHeaderView(headerView);

        listView.setOnItemClickListener(this);

        if (regionAndLocaleAdapter == null) {
            regionAndLocaleAdapter = new RegionAndLocaleAdapter(regionAndLocaleSource);
            listView.setAdapter(regionAndLocaleAdapter);
        }
        return view;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unbinding after super.dismiss releases the ButterKnife view references, so listView must
        // not be used once dismiss has run.
        unBinder.unbind();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the header, so taps on it are ignored; a tap at position 3, for example,
        // selects source item 2.
        if (position > 0) {
            RegionAndLocaleSource.RegionAndLocaleContainer regionAndLocaleContainer = regionAndLocaleSource.itemAtPosition(position - 1);
            boolean changed = RegionAndLocaleSelectionService.getInstance().changeSelection(getContext(), regionAndLocaleContainer.getRegionAndLocale());
            // The activity learns whether changeSelection reported a change before the dialog
            // closes itself.
            regionAndLocaleSelectionDelegate.regionAndLocaleSelection(changed);
            dismiss();
        }
    }


}
