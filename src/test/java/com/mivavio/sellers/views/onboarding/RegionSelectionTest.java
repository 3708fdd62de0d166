/*
 * Signs up a new seller and checks the two regions offered. Picking the one in the app's language
 * opens store details, while picking the other restarts the app at the launcher in Thai.
 */
package com.mivavio.sellers.views.onboarding;

import android.content.Intent;

import com.mivavio.sellers.service.region_and_locale.Locale;
import com.mivavio.sellers.service.region_and_locale.LocaleSelectionService;
import com.mivavio.sellers.views.launcher.LauncherActivity;
import com.mivavio.sellers.views.onboarding.store_details.StoreDetailsFragment;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RegionSelectionTest extends OnboardingTestBase {

    /** The regions onboarding/properties offers, in each language; the current one goes on, another restarts the app in it. */
    @Test
    public void sameLanguageGoesOnToStoreDetailsAnotherRestartsTheApp() {
        OnboardingActivity onboarding = signUp("new@seller.test");
        assertEquals(List.of("ประเทศไทย (ไทย)", "Thailand (English)"), texts(regions(onboarding)));
        // The English entry matches the app's language, so onboarding moves on to store details
        // rather than restarting.
        regions(onboarding).getChildAt(1).performClick();
        fragment(onboarding, StoreDetailsFragment.class);

        // Back returns from store details to the region page for the second choice.
        onboarding.onBackPressed();
        regions(onboarding).getChildAt(0).performClick();
        Intent restart = Shadows.shadowOf(onboarding).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), restart.getComponent().getClassName());
        // The screen must finish and the task must be cleared, so the old onboarding screen does
        // not stay behind the new start.
        assertTrue(onboarding.isFinishing() && (restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(Locale.TH, LocaleSelectionService.getInstance().getCachedLocale());
    }
}
