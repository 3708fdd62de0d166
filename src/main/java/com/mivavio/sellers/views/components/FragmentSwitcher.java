/*
 * Contract for replacing the shown fragment under a tag with a back-stack option; one overload
 * also passes a form-filled flag.
 */
package com.mivavio.sellers.views.components;

import androidx.fragment.app.Fragment;

public interface FragmentSwitcher {
    void switchFragment(Fragment fragment, String tag, boolean shouldAddToBackStack, boolean iHaveFilledTheForm);
    void switchFragment(Fragment fragment, String tag, boolean shouldAddToBackStack);
}
