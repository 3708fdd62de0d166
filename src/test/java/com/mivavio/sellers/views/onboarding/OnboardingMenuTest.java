/*
 * Uses the onboarding options menu. Contact-us opens a dialog holding the Thai sellers' e-mail,
 * and picking the Thai region and language restarts the app at the launcher with the Thai locale
 * cached.
 */
package com.mivavio.sellers.views.onboarding;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.mivavio.sellers.R;
import com.mivavio.sellers.service.region_and_locale.Locale;
import com.mivavio.sellers.service.region_and_locale.LocaleSelectionService;
import com.mivavio.sellers.views.contact_us.ContactUsFragment;
import com.mivavio.sellers.views.launcher.LauncherActivity;
import com.mivavio.sellers.views.region_and_locale.RegionAndLocaleSelectionDialog;

import org.junit.Test;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class OnboardingMenuTest extends OnboardingTestBase {

    @Test
    public void menuShowsContactUsAndChangingTheLanguageRestartsTheApp() {
        OnboardingActivity onboarding = completeFromDashboard();
        Shadows.shadowOf(onboarding).clickMenuItem(R.id.contact_us_option_item);
        // The contact text is looked up in the standard message view of the fragment's dialog.
        TextView message = fragment(onboarding, ContactUsFragment.class).getDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("sellers.th@mivavio.example"));

        Shadows.shadowOf(onboarding).clickMenuItem(R.id.language_selection_setting);
        ListView choices = fragment(onboarding, RegionAndLocaleSelectionDialog.class).getDialog().findViewById(R.id.listView);
        // The position of the Thai-language entry in the dialog's list. The same index serves as
        // both the row view and the click position.
        int thai = texts(choices).indexOf("ประเทศไทย (ไทย)");
        choices.performItemClick(choices.getChildAt(thai), thai, choices.getItemIdAtPosition(thai));
        Intent restart = Shadows.shadowOf(onboarding).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), restart.getComponent().getClassName());
        // The onboarding must finish and the restart must clear the task, so no earlier screen
        // remains behind the launcher.
        assertTrue(onboarding.isFinishing() && (restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(Locale.TH, LocaleSelectionService.getInstance().getCachedLocale());
    }
}
