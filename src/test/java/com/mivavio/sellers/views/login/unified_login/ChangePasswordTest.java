/*
 * Opens the seller profile from the drawer and taps its password button, which must open the
 * portal's change-password page for the seller side. The password is then changed there and a
 * sign-in with the new one is checked.
 */
package com.mivavio.sellers.views.login.unified_login;

import com.mivavio.sellers.R;
import com.mivavio.sellers.views.nav_drawer.NavDrawerTestBase;
import com.mivavio.sellers.views.seller_profile.SellerProfileFragment;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class ChangePasswordTest extends NavDrawerTestBase {

    /** The profile's change-password button opens the portal's page; the new password holds there. */
    @Test
    public void passwordIsChangedAtThePortal() {
        openHome("s1", "THA");
        tapDrawerItem("Account");
        SellerProfileFragment profile = fragment(home, SellerProfileFragment.class);
        // The button is tapped only once it has a click listener, since before that the tap would
        // do nothing.
        pumpUntil(() -> profile.requireView().findViewById(R.id.forgot_password_btn).hasOnClickListeners(), "the profile");
        profile.requireView().findViewById(R.id.forgot_password_btn).performClick();

        portal(home, page -> {
            assertEquals("/unified/changePassword", page.getPath());
            assertEquals("SELLER_SIDE", page.getQueryParameter("up_s"));
            return server.portal("changePassword", Map.of("email", "approved@seller.test", "password", "secret1", "newPassword", "secret9"));
        });
        // A non-null sign-in with the new password shows that the change took effect on the
        // server.
        assertNotNull(server.portalLogin("approved@seller.test", "secret9"));
    }
}
