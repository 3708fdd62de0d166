/*
 * Shows a non-dismiss-on-outside-touch list dialog of image input methods and reports the tapped
 * position or a cancel to a listener. The listener is the fragment set as this dialog's target.
 * newInstance stores whether cancelling should also finish the hosting activity, and onCreate
 * reads that flag back from the arguments.
 */
package com.mivavio.sellers.views.image_capture;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.mivavio.sellers.R;

public class ImageSelectionDialogFragment extends DialogFragment {

    public interface ImageInputSelectionListener {
        void onSelection(int selectedInput);
        void onCancelImageSelectionDialog();
    }

    public static final String TAG = "ISDFragment";

    private static final String FINISH_ACTIVITY_ON_DISMISS = "FINISH_ACTIVITY_ON_DISMISS";
    /**
     * Stays false unless the arguments carry true.
     */
    private boolean closeActivityOnDismiss = false;
    private ImageInputSelectionListener mListener;

    /**
     * The flag travels in the arguments bundle, so it survives the fragment being recreated by the
     * system.
     */
    public static ImageSelectionDialogFragment newInstance(boolean closeActivityOnDismiss) {
        ImageSelectionDialogFragment fragment = new ImageSelectionDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(FINISH_ACTIVITY_ON_DISMISS, closeActivityOnDismiss);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().getBoolean(FINISH_ACTIVITY_ON_DISMISS)) {
                closeActivityOnDismiss = true;
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // If no target fragment is set, the null casts without error and mListener stays null.
            mListener = (ImageInputSelectionListener) getTargetFragment();
        } catch (ClassCastException e) {
            Log.e(TAG, "Activity is not a listener to ImageSelectionDialogFragment");
        }
    }

    @Override
    public Dialog onCreateDialog (Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.select_image_input)
                .setItems(R.array.image_input_methods, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // i is the zero-based position of the tapped entry in the
                        // image_input_methods array, e.g. 1 for the second item.
                        mListener.onSelection(i);
                    }
                });
        return builder.create();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog from onCreateDialog already exists here; only outside touches are blocked,
        // and the back key still cancels and reaches onCancel.
        getDialog().setCanceledOnTouchOutside(false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Guarded because onAttach can leave the listener null.
        if (mListener != null) {
            mListener.onCancelImageSelectionDialog();
        }
        // Runs after the listener is told, so it can react before the activity closes.
        if (closeActivityOnDismiss) { getActivity().finish(); }
    }

    @Override public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
