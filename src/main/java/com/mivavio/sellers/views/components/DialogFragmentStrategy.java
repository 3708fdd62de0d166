/*
 * Contract for showing a dialog fragment tied to a target fragment, optionally recorded on the
 * back stack.
 */
package com.mivavio.sellers.views.components;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

public interface DialogFragmentStrategy {
    void showDialogFragment(DialogFragment dialogFragment, Fragment target, boolean shouldAddToBackStack);
}
