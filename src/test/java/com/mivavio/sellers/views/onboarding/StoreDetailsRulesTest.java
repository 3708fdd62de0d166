/*
 * Checks on one store details form that each bad field, and each clash with an existing store, is
 * refused with its own message. Before each submit the form is refilled in full, so only one value
 * differs from the accepted set used elsewhere.
 */
package com.mivavio.sellers.views.onboarding;

import android.view.View;


import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The region's field rules and the server's sign-up checks refuse a store detail, each with its message. */
public class StoreDetailsRulesTest extends OnboardingTestBase {

    @Test
    public void badPinPhoneOrTakenNameIsRefusedWithItsMessage() {
        OnboardingActivity onboarding = signUp("new@seller.test");
        View form = storeDetails(onboarding);
        fill(form, "", "0898765432", "10330");
        assertEquals("Please enter a store name", submit(form));
        fill(form, "Lotus Crafts", "0898765432", "1033");
        assertEquals("Postal code must be 5 to 5 characters long", submit(form));
        fill(form, "Lotus Crafts", "081234567", "10330");
        assertEquals("Phone number must be 10 characters long", submit(form));
        // Ten digits starting with 1 pass the length rule but fail the leading-digit rule.
        fill(form, "Lotus Crafts", "1812345678", "10330");
        assertEquals("Phone number cannot start with 1", submit(form));
        fill(form, "Lotus Crafts", "0812345678", "10330");
        assertEquals("Another store has this phone number", submit(form));
        fill(form, "Siam Cotton", "0898765432", "10330");
        assertEquals("Another store has this name", submit(form));
    }
}
