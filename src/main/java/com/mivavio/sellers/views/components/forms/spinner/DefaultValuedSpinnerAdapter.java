/*
 * Builds string ArrayAdapters for spinners whose first label is a default placeholder, followed by
 * labels taken from a LabelsSource or a list. The factories copy the labels into a new list and
 * pick the row layout, while every instance uses the platform's simple dropdown layout for its
 * drop-down rows. Row positions therefore carry the same offset of one that DefaultValuedSpinner
 * converts.
 */
package com.mivavio.sellers.views.components.forms.spinner;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.mivavio.sellers.R;

import java.util.ArrayList;
import java.util.List;

public class DefaultValuedSpinnerAdapter extends ArrayAdapter<String> {
    /**
     * Blank placeholder used when a LabelsSource factory receives a null default value.
     */
    public static String DEFAULT_VALUE = "              ";
    /**
     * Row layout used when no usable resource id is given.
     */
    private static int defaultSpinnerItem = R.layout.custom_spinner_item;

    private DefaultValuedSpinnerAdapter(Context context, List<String> labelsList, int viewResourceId) {
        super(context, viewResourceId, labelsList);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
    private DefaultValuedSpinnerAdapter(Context context, List<String> labelsList) {
        super(context, defaultSpinnerItem, labelsList);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    /**
     * Only a positive resource id is used; 0 or a negative id falls back to the default row
     * layout.
     */
    public static DefaultValuedSpinnerAdapter newInstance(Context context, LabelsSource source, String defaultValue, int viewResourceId) {
        List<String> labels = getLabelsFromDefaultValueFromSource(source, defaultValue);
        if (viewResourceId > 0)
            return new DefaultValuedSpinnerAdapter(context, labels, viewResourceId);
        else return new DefaultValuedSpinnerAdapter(context, labels);
    }

    public static DefaultValuedSpinnerAdapter newInstance(Context context, LabelsSource source, String defaultValue) {
        List<String> labels = getLabelsFromDefaultValueFromSource(source, defaultValue);
        return new DefaultValuedSpinnerAdapter(context, labels);
    }

    /**
     * Unlike the source factories, a null default is added as is here and the resource id is
     * passed through unchecked.
     */
    public static DefaultValuedSpinnerAdapter newInstance(Context context, List<String> labels, String defaultValue, int viewResourceId) {
        List<String> labelsList = new ArrayList<>();
        labelsList.add(defaultValue);
        labelsList.addAll(labels);

        return new DefaultValuedSpinnerAdapter(context, labelsList, viewResourceId);
    }

    public static DefaultValuedSpinnerAdapter newInstance(Context context, List<String> labels) {
        // Uses an empty default and the default row layout, so the list [a, b] yields labels ["",
        // a, b].
        return DefaultValuedSpinnerAdapter.newInstance(context, labels, "", defaultSpinnerItem);
    }

    /**
     * Reads getCount once and then labels 0 to count-1, so a source of 2 with default "Pick" gives
     * [Pick, l0, l1]; later changes in the source are not reflected.
     */
    private static List<String> getLabelsFromDefaultValueFromSource(LabelsSource source, String defaultValue) {
        List<String> labelsList = new ArrayList<>();
        if (defaultValue != null)
            labelsList.add(defaultValue);
        else
            labelsList.add(DEFAULT_VALUE);
        int count = source.getCount();
        for (int i=0; i<count; i++) {
            labelsList.add(source.labelAtPosition(i));
        }
        return labelsList;
    }

    public interface LabelsSource{
        String labelAtPosition(int position);
        int getCount();
    }
}
