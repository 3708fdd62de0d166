/*
 * Writes a storefront id into the user preferences, opens home and taps Contact us in the drawer.
 * It checks that the dialog's message joins the region's contact details with that store id.
 */
package com.mivavio.sellers.views.contact_us;

import android.content.Context;
import android.widget.TextView;

import com.mivavio.sellers.service.UserPreferences;
import com.mivavio.sellers.views.nav_drawer.NavDrawerTestBase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ContactUsTest extends NavDrawerTestBase {

    @Test
    public void contactUsShowsTheRegionsAddressesAndTheStore() {
        // the sign-in left the store's id (sellers/dataById)
        app().getSharedPreferences(UserPreferences.USER_PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(UserPreferences.STOREFRONT_IDENTIFIER, "siam-cotton").commit();
        // Region THA decides which contact details the message holds; the store id comes from the
        // preference written above.
        openHome("s1", "THA");
        tapDrawerItem("Contact us");
        TextView message = fragment(home, ContactUsFragment.class).getDialog().findViewById(android.R.id.message);
        assertEquals("For any help, e-mail us at sellers.th@mivavio.example or call us at +66 2 000 0100."
                + " Please mention your store siam-cotton.", message.getText().toString());
    }
}
