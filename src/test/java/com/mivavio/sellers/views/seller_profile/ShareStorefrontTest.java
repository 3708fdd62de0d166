/*
 * Checks that the profile's share button opens a chooser wrapping a text send whose text is the
 * seller's storefront link on the local server.
 */
package com.mivavio.sellers.views.seller_profile;

import android.content.Intent;

import com.mivavio.sellers.R;
import com.mivavio.sellers.views.nav_drawer.NavDrawerTestBase;

import org.junit.Test;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;

public class ShareStorefrontTest extends NavDrawerTestBase {

    @Test
    public void shareSendsTheStorefrontLink() {
        openHome("s1", "THA");
        tapDrawerItem("Account");
        SellerProfileFragment profile = fragment(home, SellerProfileFragment.class);
        // The share button gets its listener only once the profile has loaded, and a click earlier
        // would do nothing.
        pumpUntil(() -> profile.requireView().findViewById(R.id.share_store).hasOnClickListeners(), "the profile");
        profile.requireView().findViewById(R.id.share_store).performClick();

        Intent chooser = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The link is built from the server's base URL and the region and language, en with th,
        // then the seller's id.
        assertEquals(server.baseUrl() + "b2b/en-th/storefront/s1", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
