/*
 * Changes the language through the drawer's language dialog. Picking Thai restarts the app through
 * the launcher into a Thai home screen, while picking the language in use leaves the screen as it
 * is.
 */
package com.mivavio.sellers.views.nav_drawer;

import android.widget.ListView;

import com.mivavio.sellers.R;
import com.mivavio.sellers.views.home.PrimaryActivity;
import com.mivavio.sellers.views.launcher.LauncherActivity;
import com.mivavio.sellers.views.region_and_locale.LocaleSelectionDialog;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class ChangeLanguageTest extends NavDrawerTestBase {

    @Test
    public void choosingThaiRestartsTheAppInThai() {
        openHome("s1", "THA");
        chooseLanguage("ไทย");

        LauncherActivity launcher = next(home, LauncherActivity.class);
        PrimaryActivity thaiHome = next(launcher, PrimaryActivity.class);
        // The restarted home's configuration must put Thai first in its locale list.
        assertEquals("th", thaiHome.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // the tabs and the drawer read in Thai
        pumpUntil(() -> texts(thaiHome.findViewById(R.id.primary_activity_tabs_indicator)).containsAll(List.of("แดชบอร์ด", "คำสั่งซื้อ", "สินค้า")), "the tabs in Thai");
        // Later drawer taps must act on the new activity. Because tapDrawerItem throws when no row
        // shows the text, this tap also proves the drawer reads in Thai.
        home = thaiHome;
        tapDrawerItem("ติดต่อเรา");
    }

    @Test
    public void choosingTheLanguageInUseKeepsTheScreen() {
        openHome("s1", "THA");
        chooseLanguage("English");
        // English is already in use, so nothing is started and the home screen keeps running.
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
    }

    private void chooseLanguage(String language) {
        // The drawer row carries both languages, so the same label is found whatever language the
        // app shows.
        tapDrawerItem("Change language / เปลี่ยนภาษา");
        ListView languages = (ListView) fragment(home, LocaleSelectionDialog.class).requireView();
        int index = texts(languages).indexOf(language);
        languages.performItemClick(languages.getChildAt(index), index, languages.getItemIdAtPosition(index));
        // Lets the app handle the click before the caller checks the outcome.
        pumpUntil(() -> true, "the choice");
    }
}
