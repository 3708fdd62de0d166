/*
 * Checks two rules of the B2B terms dialog for seller s1. Tapping agree with the checkbox unticked
 * only shows a toast and evaluates no JavaScript in the web view. Tapping decide later closes the
 * dialog, and the server's b2bTransition status stays PENDING.
 */
package com.mivavio.sellers.b2c_to_b2b_transition;

import android.view.View;
import android.webkit.WebView;

import com.mivavio.sellers.R;
import com.mivavio.sellers.views.nav_drawer.NavDrawerTestBase;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class TransitionTermsRulesTest extends NavDrawerTestBase {

    @Test
    public void termsGoOutOnlyWhenTickedAndCanWait() {
        openHome("s1", "THA");
        TransitionTermsDialogFragment terms = fragment(home, TransitionTermsDialogFragment.class);
        View view = terms.requireView();
        view.findViewById(R.id.b2cTob2bMigrationAgreeButton).performClick();
        assertEquals("Please accept the terms to continue", ShadowToast.getTextOfLatestToast());
        // No evaluated JavaScript shows that the agree path stopped before reading anything from
        // the page.
        assertNull(Shadows.shadowOf((WebView) view.findViewById(R.id.web_view)).getLastEvaluatedJavascript());

        view.findViewById(R.id.b2cTob2bMigrationDecideLaterButton).performClick();
        // The status is read only after the dialog has closed, so any call the decide-later tap
        // sent has had time to arrive.
        pumpUntil(() -> !terms.isAdded(), "the dialog to close");
        synchronized (server.data()) {
            assertEquals("PENDING", seller("s1").getAsJsonObject("b2bTransition").get("status").getAsString());
        }
    }
}
