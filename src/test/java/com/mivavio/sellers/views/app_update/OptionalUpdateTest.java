/*
 * Sets a latest version above the app's and leaves the minimum alone. The launcher then shows a
 * cancelable update dialog with the server's message, and its negative button lets a signed-out
 * start go on to login.
 */
package com.mivavio.sellers.views.app_update;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.mivavio.sellers.AppTestBase;
import com.mivavio.sellers.views.launcher.LauncherActivity;
import com.mivavio.sellers.views.login.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class OptionalUpdateTest extends AppTestBase {

    /** Below the latest version the server's update message shows; "later" goes on with the start. */
    @Test
    public void optionalUpdateCanBePutOff() {
        synchronized (server.data()) {
            server.data().getAsJsonObject("appUpdate").addProperty("latestVersion", "1.4.0");
        }
        signedInAs(null, null, "THA", "en");
        LauncherActivity launcher = launch();
        AppUpdateDialogFragment update = fragment(launcher, AppUpdateDialogFragment.class);
        AlertDialog dialog = (AlertDialog) update.getDialog();
        assertTrue(update.isCancelable());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("A new version is out"));

        // The negative button is the later choice; the launcher must still reach LoginActivity
        // after it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        next(launcher, LoginActivity.class);
    }
}
