/*
 * Shows a placeholder screen with an optional image and an optional text resource. newInstance
 * packs both ids into the argument bundle, with 0 standing for absent. onCreate unpacks them back
 * into nullable fields, and onCreateView applies only the non-null ones to the inflated layout.
 * This order is required, because the fragment lifecycle runs onCreate before onCreateView.
 */
package com.mivavio.sellers.mock.views;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mivavio.sellers.R;

public class EmptyFragment extends Fragment {

    private static final String PLACEHOLDER_IMAGE = "PLACEHOLDER_IMAGE";
    private static final String PLACEHOLDER_TEXT = "PLACEHOLDER_TEXT";

    /**
     * Null means the matching view is left as the layout inflated it.
     */
    private Integer placeholderImage = null;
    private Integer placeholderText = null;

    public static Fragment newInstance(@Nullable Integer image, @Nullable Integer text) {
        Fragment fragment = new EmptyFragment();
        Bundle args = new Bundle();
        // A Bundle int can't hold null, so a null id is stored as 0; for example newInstance(null,
        // textId) stores image 0 and text textId.
        args.putInt(PLACEHOLDER_IMAGE, image != null ? image : 0);
        args.putInt(PLACEHOLDER_TEXT, text != null ? text : 0);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            int image = getArguments().getInt(PLACEHOLDER_IMAGE);
            // Turns 0 back into null. A missing key also reads as 0, so absent arguments and a
            // null id end the same way.
            this.placeholderImage = image != 0x0 ? image : null;
            int simpleText = getArguments().getInt(PLACEHOLDER_TEXT);
            this.placeholderText = simpleText != 0x0 ? simpleText : null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.empty_fragment, container, false);

        if (placeholderImage != null) {
            ((ImageView) view.findViewById(R.id.placeholder_image)).setImageResource(placeholderImage);

            // The root view may have no background, so getBackground can return null.
            Drawable background = view.getBackground();
            if (background != null) {
                background.setVisible(true, false);
            }
        }

        if (placeholderText != null) {
            ((TextView) view.findViewById(R.id.placeholder_text)).setText(placeholderText);
        }

        return view;
    }
}
