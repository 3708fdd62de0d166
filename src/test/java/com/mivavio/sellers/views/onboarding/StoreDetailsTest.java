/*
 * Fills the store details form with acceptable values and checks that it shows Fashion and the
 * zones Bangkok, Pathum Wan and Lumphini for postal code 10330. Submitting it must then return no
 * message and lead to the terms screen.
 */
package com.mivavio.sellers.views.onboarding;

import android.view.View;

import com.mivavio.sellers.views.onboarding.terms_and_conditions.TermsAndConditionsFragment;

import org.junit.Test;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class StoreDetailsTest extends OnboardingTestBase {

    @Test
    public void storeDetailsWithZonesAndCategoryLeadToTheTerms() {
        OnboardingActivity onboarding = signUp("new@seller.test");
        View form = storeDetails(onboarding);
        fill(form, "Lotus Crafts", "0898765432", "10330");
        assertTrue(texts(form).containsAll(java.util.List.of("Fashion", "Bangkok", "Pathum Wan", "Lumphini")));
        assertNull(submit(form));
        fragment(onboarding, TermsAndConditionsFragment.class);
    }
}
