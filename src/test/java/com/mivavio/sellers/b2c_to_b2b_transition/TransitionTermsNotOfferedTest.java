/*
 * Checks that seller s3 gets no TransitionTermsDialogFragment in the dashboard's child fragments,
 * even though the server holds a PENDING b2bTransition for s3 pointing at content page cp-b2b and
 * home opens for region THA.
 */
package com.mivavio.sellers.b2c_to_b2b_transition;

import com.google.gson.JsonObject;
import com.mivavio.sellers.views.nav_drawer.NavDrawerTestBase;
import com.mivavio.sellers.views.seller_dashboard.SellerDashboardFragment;

import org.junit.Test;

import static org.junit.Assert.assertNull;

public class TransitionTermsNotOfferedTest extends NavDrawerTestBase {

    @Test
    public void sellerNotOnHomeRegionPricingIsNotAsked() {
        synchronized (server.data()) {
            JsonObject pending = new JsonObject();
            pending.addProperty("status", "PENDING");
            pending.addProperty("contentPageId", "cp-b2b");
            seller("s3").add("b2bTransition", pending);
        }
        openHome("s3", "THA");
        // With a condition that is always true, pumpUntil idles the main looper once and returns,
        // so queued work runs before the check.
        pumpUntil(() -> true, "pending work");
        assertNull(fragment(home, SellerDashboardFragment.class).getChildFragmentManager()
                .findFragmentByTag(TransitionTermsDialogFragment.TAG));
    }
}
