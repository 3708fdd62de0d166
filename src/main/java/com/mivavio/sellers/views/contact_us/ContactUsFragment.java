/*
 * Builds a dialog with support contact details. The email comes from regional properties, falling
 * back to the app's support address string. It also shows a regional phone value and the stored
 * storefront identifier when there is one.
 */
package com.mivavio.sellers.views.contact_us;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;

import com.mivavio.sellers.R;
import com.mivavio.sellers.region_locale.RegionalProperties;
import com.mivavio.sellers.service.UserPreferences;

public class ContactUsFragment extends DialogFragment {
    public static ContactUsFragment newInstance() {
        return new ContactUsFragment();
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The empty default means a missing preference selects the shorter message below.
        String storeFrontIdentifier = UserPreferences.getInstance().getPreference(getActivity(), "STOREFRONT_IDENTIFIER", "");
        String contactUsEmail = RegionalProperties.getInstance(getContext()).getRegionalProperty("contact_us_by_email", getString(R.string.support_email_address));
        String contactUsBy = RegionalProperties.getInstance(getContext()).getRegionalProperty("contact_us_by_phone");

        // With an identifier, the contact_us_text format receives three arguments (email, phone,
        // identifier). Without one, contact_us receives only email and phone.
        String description = !TextUtils.isEmpty(storeFrontIdentifier)
                ? getResources().getString(R.string.contact_us_text, contactUsEmail, contactUsBy, storeFrontIdentifier)
                : getResources().getString(R.string.contact_us, contactUsEmail, contactUsBy);

        builder.setTitle(getResources().getString(R.string.action_contact_us)).setMessage(description);

        return builder.create();
    }
}
