/*
 * Shows a seller's onboarding banner through its stages by editing the seller in the server data
 * between visits to home: under review, then approved, then gone once the approval note is
 * dismissed.
 */
package com.mivavio.sellers.views.seller_dashboard;

import android.view.View;

import com.mivavio.sellers.R;
import com.mivavio.sellers.views.nav_drawer.NavDrawerTestBase;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DashboardStatusTest extends NavDrawerTestBase {

    @Test
    public void sellerUnderReviewIsToldOnceOfTheApproval() {
        // The data is edited under its own lock, because the server thread reads the same object
        // while it answers the app.
        synchronized (server.data()) {
            seller("s2").addProperty("onboardingStatus", "COMPLETE");
        }
        View underReview = openHome("s2", "THA");
        assertTrue(underReview.findViewById(R.id.on_boarding_under_review_vg).isShown());
        assertTrue(texts(underReview).contains("We are reviewing your store. We will write to pending@seller.test once it is approved."));

        synchronized (server.data()) {
            seller("s2").addProperty("approvalStatus", "APPROVED");
        }
        View approved = openHome("s2", "THA");
        assertTrue(approved.findViewById(R.id.on_boarding_completed_vg).isShown());
        assertTrue(texts(approved).containsAll(java.util.List.of("Approved", "Congratulations! Your store is approved and live.")));
        approved.findViewById(R.id.tv_dismiss).performClick();

        // Dismissing the note is remembered, so the next visit to home shows no onboarding banner
        // at all.
        assertFalse(openHome("s2", "THA").findViewById(R.id.on_boarding_root_vg).isShown());
    }
}
