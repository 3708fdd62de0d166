/*
 * On a new install the launcher shows the region and language picker. Tapping the Singapore
 * (English) row sets the home region to SGP and leads to the login screen.
 */
package com.mivavio.sellers.views.launcher;

import android.widget.ListView;

import com.mivavio.sellers.AppTestBase;
import com.mivavio.sellers.R;
import com.mivavio.sellers.service.region_and_locale.Region;
import com.mivavio.sellers.service.region_and_locale.RegionSelectionService;
import com.mivavio.sellers.views.login.LoginActivity;
import com.mivavio.sellers.views.region_and_locale.RegionAndLocaleSelectionDialog;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestBase {

    @Test
    public void newInstallChoosesRegionThenEndsOnLogin() {
        LauncherActivity launcher = launch();
        RegionAndLocaleSelectionDialog picker = fragment(launcher, RegionAndLocaleSelectionDialog.class);
        ListView regions = picker.getDialog().findViewById(R.id.listView);
        assertTrue(texts(regions).contains("Singapore (English)"));

        // The row's position is found from its text, so the test does not depend on the order of
        // regions.
        int singapore = texts(regions).indexOf("Singapore (English)");
        // performItemClick gets the row view, its position and its id, all for the same index.
        regions.performItemClick(regions.getChildAt(singapore), singapore, regions.getItemIdAtPosition(singapore));

        LoginActivity login = next(launcher, LoginActivity.class);
        assertEquals(Region.SGP, RegionSelectionService.getInstance().homeRegion());
        assertTrue(texts(login.getWindow().getDecorView()).contains("Log in or sign up"));
    }
}
