/*
 * Marks seller s1's phone as pending verification, opens the profile and taps the unverified mark.
 * The portal page the app opens must ask for number verification. Completing it must restart the
 * home screen and mark the number verified on the server.
 */
package com.mivavio.sellers.views.login.unified_login;

import android.view.View;

import com.mivavio.sellers.R;
import com.mivavio.sellers.views.home.PrimaryActivity;
import com.mivavio.sellers.views.nav_drawer.NavDrawerTestBase;
import com.mivavio.sellers.views.seller_profile.SellerProfileFragment;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;

public class VerifyPhoneTest extends NavDrawerTestBase {

    /** An unverified phone number is verified at the portal from the profile; the app then restarts home. */
    @Test
    public void phoneIsVerifiedFromTheProfile() {
        synchronized (server.data()) {
            // This pending status is the state the profile must answer with the unverified mark.
            seller("s1").addProperty("contactNumberVerificationStatus", "VERIFICATION_PENDING");
        }
        openHome("s1", "THA");
        tapDrawerItem("Account");
        SellerProfileFragment profile = fragment(home, SellerProfileFragment.class);
        // Returns the mark only once it is visible, so the click below hits a shown view.
        View unverified = pumpUntil(() -> {
            View v = profile.requireView().findViewById(R.id.mobile_unverified);
            return v.getVisibility() == View.VISIBLE ? v : null;
        }, "the unverified mark");
        unverified.performClick();

        portal(home, page -> {
            assertEquals("/unified/userVerification", page.getPath());
            assertEquals("NUMBER_VERIFICATION", page.getQueryParameter("up_uv_action"));
            // The action and source are copied from the page the app opened, so the portal
            // receives exactly what the app asked for.
            return server.portal("userVerification", Map.of("email", "approved@seller.test", "password", "secret1",
                    "up_uv_action", page.getQueryParameter("up_uv_action"), "up_uv_src", page.getQueryParameter("up_uv_src")));
        });
        next(home, PrimaryActivity.class);
        synchronized (server.data()) {
            assertEquals("VERIFICATION_COMPLETED", seller("s1").get("contactNumberVerificationStatus").getAsString());
        }
    }
}
