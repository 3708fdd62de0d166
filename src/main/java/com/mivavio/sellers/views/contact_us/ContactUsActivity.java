/*
 * Contact screen that initializes user preferences and the region and locale service with this
 * activity before inflating its layout. The call button opens the phone dialer with a fixed
 * number.
 */
package com.mivavio.sellers.views.contact_us;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mivavio.sellers.R;
import com.mivavio.sellers.service.UserPreferences;
import com.mivavio.sellers.service.region_and_locale.RegionAndLocaleSelectionService;

public class ContactUsActivity extends FragmentActivity {

    private String contactNumber = "tel:0000000000";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        UserPreferences.initializePreferences(this);
        RegionAndLocaleSelectionService.getInstance().initialize(this);

        setContentView(R.layout.contact_us);

    }

    /**
     * The public (View) signature is the form Android requires for a method named in a layout's
     * onClick attribute.
     */
    public void onCallButtonClicked(View view) {
        // ACTION_DIAL only pre-fills the dialer; the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(contactNumber));
        startActivity(intent);
    }

    public void onSubmitQueryClicked(View view) {
    }

}
