/*
 * Asks the user to confirm logout in an AlertDialog and, on yes, hands the logout to the host
 * activity through LogoutListener. onAttach captures the activity as the listener, so it must run
 * before either button can act. No only closes the dialog.
 */
package com.mivavio.sellers.mock.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.mivavio.sellers.R;
import com.mivavio.sellers.views.components.LogoutListener;

public class LogoutConfirmationDialogFragment extends DialogFragment {

    private LogoutListener logoutListener;

    public static LogoutConfirmationDialogFragment newInstance() {
        return new LogoutConfirmationDialogFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An activity that doesn't implement LogoutListener fails here with a RuntimeException,
        // before the dialog is built.
        try {
            logoutListener = (LogoutListener) activity;
        } catch (Exception e) {
            throw new RuntimeException("required interface not implemented by parent activity");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.logout_confirmation_text)
                .setPositiveButton(R.string.option_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener runs before dismiss, while the fragment is still attached
                        // to its activity.
                        restartApp();
                        dismiss();
                    }
                })
                .setNegativeButton(R.string.option_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismiss();
                    }
                });

        // Create the AlertDialog object and return it
        return builder.create();
    }

    /**
     * Only forwards to the listener captured in onAttach; it restarts nothing by itself.
     */
    private void restartApp() {
        logoutListener.triggerLogout();
    }
}
