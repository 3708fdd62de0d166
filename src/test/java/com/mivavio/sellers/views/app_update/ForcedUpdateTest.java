/*
 * Raises the server's minimum version above the running app's and starts the launcher signed out.
 * It checks that the update dialog cannot be dismissed and has no visible negative button. Its
 * positive button must open the store link while the dialog stays up and nothing else starts.
 */
package com.mivavio.sellers.views.app_update;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.mivavio.sellers.AppTestBase;
import com.mivavio.sellers.views.launcher.LauncherActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ForcedUpdateTest extends AppTestBase {

    /** Below the server's minimum version the start stops at a dialog that only leads to the store. */
    @Test
    public void forcedUpdateBlocksTheStart() {
        synchronized (server.data()) {
            server.data().getAsJsonObject("appUpdate").addProperty("minVersion", "2.0.0");
        }
        // Null user id and key: no seller is signed in, only the region and language are set.
        signedInAs(null, null, "THA", "en");
        LauncherActivity launcher = launch();
        AppUpdateDialogFragment update = fragment(launcher, AppUpdateDialogFragment.class);
        AlertDialog dialog = (AlertDialog) update.getDialog();
        assertFalse(update.isCancelable());
        assertTrue(dialog.isShowing());
        assertFalse(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility() == View.VISIBLE);

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent store = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertEquals(AppUpdateDialogFragment.PLAY_STORE_LINK, store.getDataString());
        assertTrue(dialog.isShowing());
        // A second null getNextStartedActivity() shows the store tap started exactly one activity
        // and the start went no further.
        assertNull(Shadows.shadowOf(launcher).getNextStartedActivity());
    }
}
