/*
 * Checks the B2B transition terms dialog that appears on the home screen. In the first test, the
 * dialog's web view must load content page cp-b2b for region THA from the server. The test then
 * ticks the box, taps agree and answers the evaluated JavaScript with a commit id. The server must
 * record ACCEPTED once the dialog closes. The second test removes the seller's region on the
 * server and still expects the dialog, with a region parameter in the page URL.
 */
package com.mivavio.sellers.b2c_to_b2b_transition;

import android.view.View;
import android.webkit.WebView;

import com.mivavio.sellers.R;
import com.mivavio.sellers.views.nav_drawer.NavDrawerTestBase;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TransitionTermsTest extends NavDrawerTestBase {

    @Test
    public void approvedSellerAcceptsPendingB2BTerms() {
        openHome("s1", "THA");
        TransitionTermsDialogFragment terms = fragment(home, TransitionTermsDialogFragment.class);
        View view = terms.requireView();
        ShadowWebView page = Shadows.shadowOf((WebView) view.findViewById(R.id.web_view));
        // The expected URL is built from server.baseUrl(), so it follows whichever port the server
        // was started on.
        assertEquals(server.baseUrl() + "web/contentPagePartial/byRegion/bySellerSideTarget/cp-b2b?region=THA", page.getLastLoadedUrl());

        view.findViewById(R.id.b2cTob2bMigrationCheckbox).performClick();
        view.findViewById(R.id.b2cTob2bMigrationAgreeButton).performClick();
        // the page's wrapper carries data-commit-id="commit-7"; a WebView answers with a JSON string
        page.getLastEvaluatedJavascriptCallback().onReceiveValue("\"commit-7\"");
        pumpUntil(() -> !terms.isAdded(), "the dialog to close");
        synchronized (server.data()) {
            assertEquals("ACCEPTED", seller("s1").getAsJsonObject("b2bTransition").get("status").getAsString());
        }
    }

    @Test
    public void sellerWithoutRegionIsAskedToo() {
        synchronized (server.data()) {
            seller("s1").remove("region");
        }
        openHome("s1", "THA");
        TransitionTermsDialogFragment terms = fragment(home, TransitionTermsDialogFragment.class);
        ShadowWebView page = Shadows.shadowOf((WebView) terms.requireView().findViewById(R.id.web_view));
        // Only the presence of "region=" is checked, not its value. The loaded URL is passed as
        // the failure message so that a mismatch shows it.
        assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().contains("bySellerSideTarget/cp-b2b?region="));
    }
}
