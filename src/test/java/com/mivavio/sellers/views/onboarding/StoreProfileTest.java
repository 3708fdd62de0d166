/*
 * Walks the store profile step reached from the dashboard. Submitting is refused while the picture
 * is missing, then while the description is missing, and goes on to financial details once both
 * are given. Fetching the picture's key from the server's cdn path proves the upload reached the
 * server.
 */
package com.mivavio.sellers.views.onboarding;

import android.view.View;

import com.mivavio.sellers.R;
import com.mivavio.sellers.views.onboarding.financial_details.FinancialDetailsFragment;
import com.mivavio.sellers.views.onboarding.store_profile.StorePictureLayout;
import com.mivavio.sellers.views.onboarding.store_profile.StoreProfileFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;

public class StoreProfileTest extends OnboardingTestBase {

    /** From the dashboard: the store picture is uploaded and a description typed; neither may be missing. */
    @Test
    public void storePictureIsUploadedAndDescriptionTyped() throws Exception {
        OnboardingActivity onboarding = completeFromDashboard();
        fragment(onboarding, StoreProfileFragment.class).getView().findViewById(R.id.store_profile_submit_button).performClick();
        assertEquals("Please add a store picture", ShadowToast.getTextOfLatestToast());

        View profile = addPicture(onboarding);
        StorePictureLayout picture = profile.findViewById(R.id.store_picture_layout);
        // Waits until the picture layout reports an image key; a 200 from the cdn path for that
        // key then shows the file is stored on the server.
        String key = pumpUntil(() -> picture.getSerializableContent().getImageAWSKey(), "the uploaded picture");
        HttpURLConnection stored = (HttpURLConnection) new URL(server.baseUrl() + "cdn/" + key).openConnection();
        assertEquals(200, stored.getResponseCode());
        profile.findViewById(R.id.store_profile_submit_button).performClick();
        // With the picture in place, the refusal moves on to the description.
        assertEquals("Please enter a store description", ShadowToast.getTextOfLatestToast());

        type(profile, R.id.store_front_description, "Hand-woven silk from the river towns.");
        profile.findViewById(R.id.store_profile_submit_button).performClick();
        fragment(onboarding, FinancialDetailsFragment.class);
    }
}
