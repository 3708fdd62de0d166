/*
 * Gives the portal account a region other than the one the app runs in and signs in. It then
 * checks that exactly one region-not-supported dialog shows and that the app stays signed out.
 */
package com.mivavio.sellers.views.login;

import android.app.Dialog;

import com.mivavio.sellers.AppTestBase;
import com.mivavio.sellers.R;
import com.mivavio.sellers.service.UserService;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class PortalRegionNotSupportedTest extends AppTestBase {

    /** A seller of a region the app does not serve is offered the web site and stays signed out. */
    @Test
    public void sellerOfUnsupportedRegionSeesTheDialog() {
        // The seller records are shared with the test server, so every edit holds the lock on
        // server.data().
        synchronized (server.data()) {
            server.data().getAsJsonArray("sellers").get(0).getAsJsonObject().addProperty("region", "IND");
        }
        signedInAs(null, null, "THA", "en");
        LoginActivity login = next(launch(), LoginActivity.class);
        login.findViewById(R.id.login_btn).performClick();
        portal(login, page -> server.portalLogin("approved@seller.test", "secret1"));

        String title = login.getString(R.string.region_not_supported_dialog_title);
        // The title is read from the app's own strings, so it matches whatever language the app
        // shows. The test waits until the latest dialog's view contains it.
        pumpUntil(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(title), "the dialog");
        // Exactly one dialog is still showing, so the refusal does not stack a second dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
        assertFalse(UserService.getInstance().isLoggedIn());
    }
}
