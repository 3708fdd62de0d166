/*
 * Leaves onboarding by the Up button twice. The first time, as an ordinary seller, returns to the
 * dashboard still signed in. The second time, with the login source set to Facebook, restarts the
 * app at the launcher signed out.
 */
package com.mivavio.sellers.views.onboarding;

import android.content.Intent;

import com.mivavio.sellers.R;
import com.mivavio.sellers.service.UserService;
import com.mivavio.sellers.views.launcher.LauncherActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Up on the first onboarding page: back to the dashboard, but a seller who signed in with Facebook is signed out. */
public class LeaveOnboardingTest extends OnboardingTestBase {

    @Test
    public void upOnTheFirstPageLeavesOnboardingAndSignsOutAFacebookSeller() {
        OnboardingActivity onboarding = completeFromDashboard();
        // android.R.id.home is the action bar's Up item.
        Shadows.shadowOf(onboarding).clickMenuItem(android.R.id.home);
        assertTrue(onboarding.isFinishing());
        // No new activity is started, because finishing alone reveals the dashboard underneath.
        assertNull(Shadows.shadowOf(onboarding).getNextStartedActivity());
        assertTrue(UserService.getInstance().isLoggedIn());

        // Only the stored login source changes before the second pass, so the difference in
        // outcome comes from that source.
        UserService.getInstance().setLoginSource(home, "FACEBOOK");
        home.findViewById(R.id.complete_pending).performClick();
        OnboardingActivity again = next(home, OnboardingActivity.class);
        Shadows.shadowOf(again).clickMenuItem(android.R.id.home);
        Intent restart = pumpUntil(() -> Shadows.shadowOf(again).getNextStartedActivity(), "the restart");
        assertEquals(LauncherActivity.class.getName(), restart.getComponent().getClassName());
        assertFalse(UserService.getInstance().isLoggedIn());
    }
}
