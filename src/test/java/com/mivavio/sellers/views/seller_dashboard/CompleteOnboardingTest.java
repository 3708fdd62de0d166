package com.mivavio.sellers.views.seller_dashboard;

import android.view.View;

import com.mivavio.sellers.R;
import com.mivavio.sellers.views.nav_drawer.NavDrawerTestBase;
import com.mivavio.sellers.views.onboarding.OnboardingActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CompleteOnboardingTest extends NavDrawerTestBase {

    @Test
    public void pendingSellersBannerOpensOnboardingCompletion() {
        View dashboard = openHome("s2", "THA");
        assertTrue(texts(dashboard).contains("Approval pending"));
        dashboard.findViewById(R.id.complete_pending).performClick();
        OnboardingActivity onboarding = next(home, OnboardingActivity.class);
        assertEquals(OnboardingActivity.OnboardingState.STORE_PROFILE_PAGE,
                onboarding.getIntent().getSerializableExtra(OnboardingActivity.CURRENT_ONBOARDING_STATE));
    }
}
