/*
 * Opens home for a seller in THA, taps Privacy policy in the drawer, and checks the web view was
 * last asked to load the policy page through the Google Docs viewer.
 */
package com.mivavio.sellers.views.legal_docs;

import android.webkit.WebView;

import com.mivavio.sellers.R;
import com.mivavio.sellers.views.nav_drawer.NavDrawerTestBase;

import org.junit.Test;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;

public class LegalDocsTest extends NavDrawerTestBase {

    @Test
    public void privacyPolicyLoadsTheSellersLanguageAndRegionPage() {
        openHome("s1", "THA");
        tapDrawerItem("Privacy policy");
        LegalDocsFragment docs = fragment(home, LegalDocsFragment.class);
        WebView webView = docs.requireView().findViewById(R.id.web_view);
        // The en-th path segment reflects the seller's language and region, and the page URL
        // follows url= unencoded.
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + server.baseUrl() + "web/en-th/docs/privacyPolicy",
                Shadows.shadowOf(webView).getLastLoadedUrl());
    }
}
