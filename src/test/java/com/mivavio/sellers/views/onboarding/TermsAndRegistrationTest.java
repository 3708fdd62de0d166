/*
 * Takes a new account through store details to the terms and checks the terms page address. It
 * then agrees twice: first while the server holds a store for the same email, which must be
 * refused with a toast, and again after that record is removed. The second agreement must register
 * the store as a lead and open home signed in as the new seller.
 */
package com.mivavio.sellers.views.onboarding;

import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivavio.sellers.R;
import com.mivavio.sellers.service.UserService;
import com.mivavio.sellers.views.home.PrimaryActivity;
import com.mivavio.sellers.views.onboarding.terms_and_conditions.TermsAndConditionsFragment;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TermsAndRegistrationTest extends OnboardingTestBase {

    @Test
    public void agreeingToTheTermsRegistersTheStoreAndOpensHomeSignedIn() {
        OnboardingActivity onboarding = signUp("new@seller.test");
        View form = storeDetails(onboarding);
        fill(form, "Lotus Crafts", "0898765432", "10330");
        submit(form);
        View terms = fragment(onboarding, TermsAndConditionsFragment.class).getView();
        String url = Shadows.shadowOf(terms.<WebView>findViewById(R.id.web_view)).getLastLoadedUrl();
        // The web view's address must end with the server's terms document path, passed as its url
        // parameter.
        assertTrue(url, url.endsWith("url=" + server.baseUrl() + "web/en-th/docs/termsAndConditions"));

        JsonArray sellers = server.data().getAsJsonArray("sellers");
        JsonObject other = new JsonObject();
        other.addProperty("email", "new@seller.test");
        // The server's data is shared with the server as it answers, so it is changed and read
        // only while holding its lock.
        synchronized (server.data()) {
            sellers.add(other); // the account got a store meanwhile: registerLead refuses it
        }
        terms.findViewById(R.id.tAndCAgreeButton).performClick();
        assertEquals("This account already has a store", pumpUntil(ShadowToast::getTextOfLatestToast, "the refusal"));
        synchronized (server.data()) {
            sellers.remove(other);
        }

        terms.findViewById(R.id.tAndCAgreeButton).performClick();
        PrimaryActivity home = next(onboarding, PrimaryActivity.class);
        JsonObject seller;
        synchronized (server.data()) {
            // The store registered last is appended at the end of the sellers array.
            seller = sellers.get(sellers.size() - 1).getAsJsonObject();
        }
        assertEquals("new@seller.test", seller.get("email").getAsString());
        assertEquals("Lotus Crafts", seller.getAsJsonObject("storefrontDetails").getAsJsonObject("displayName")
                .getAsJsonObject("tuvs").get("en").getAsString());
        assertEquals("LEAD", seller.get("onboardingStatus").getAsString());
        // The app must keep the id the server gave the new seller.
        assertEquals(seller.get("id").getAsString(), UserService.getInstance().getUserId());
        assertTrue(UserService.getInstance().isLoggedIn() && !home.isFinishing());
    }
}
