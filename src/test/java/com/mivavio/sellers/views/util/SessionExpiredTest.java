/*
 * Signs in, lets the launcher start home, then removes the seller's key from the server before
 * home opens. Home's first requests are therefore refused, and it must show the session-expired
 * dialog. Confirming the dialog goes through the launcher to login, with the user logged out but
 * the home region still Thailand.
 */
package com.mivavio.sellers.views.util;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.mivavio.sellers.AppTestBase;
import com.mivavio.sellers.R;
import com.mivavio.sellers.service.UserService;
import com.mivavio.sellers.service.region_and_locale.Region;
import com.mivavio.sellers.service.region_and_locale.RegionSelectionService;
import com.mivavio.sellers.views.home.PrimaryActivity;
import com.mivavio.sellers.views.launcher.LauncherActivity;
import com.mivavio.sellers.views.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class SessionExpiredTest extends AppTestBase {

    /** The server ends the session (401 EXPIRED_SELLER_KEY) while the seller is home: a dialog, then sign-out keeping region and language. */
    @Test
    public void expiredKeyShowsDialogAndSignsOut() {
        signedInAs("s1", "key-s1", "THA", "en");
        // the launcher finishes when it starts home; Android then destroys it, which Robolectric leaves to the test
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        // The home intent is taken, not followed, so the key can be removed before home is built
        // from it.
        Intent homeIntent = pumpUntil(() -> Shadows.shadowOf(launcher.get()).getNextStartedActivity(), "the home screen");
        launcher.destroy();
        synchronized (server.data()) {
            // Removes the seller's first key in the server data, so the app's requests that send
            // it are refused from now on.
            server.data().getAsJsonArray("sellers").get(0).getAsJsonObject().getAsJsonArray("keys").remove(0);
        }
        // Built from the launcher's own intent, home starts as it would after launch but meets the
        // expired key.
        PrimaryActivity home = Robolectric.buildActivity(PrimaryActivity.class, homeIntent).setup().get();

        String message = home.getString(R.string.session_expired_text);
        // Other alerts may appear first, so only a dialog showing the session-expired text counts.
        AlertDialog expired = pumpUntil(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && message.equals(String.valueOf(Shadows.shadowOf(d).getMessage())) ? d : null;
        }, "the session-expired dialog");
        expired.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // After the confirmation, home starts the launcher and the launcher then starts login.
        next(next(home, LauncherActivity.class), LoginActivity.class);
        assertFalse(UserService.getInstance().isLoggedIn());
        // The home region chosen before signing in survives the sign-out.
        assertEquals(Region.THA, RegionSelectionService.getInstance().homeRegion());
    }
}
