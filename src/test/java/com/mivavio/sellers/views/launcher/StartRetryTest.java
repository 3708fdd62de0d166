/*
 * Stops the stub backend before the launcher starts to force the unreachable-server dialog. It
 * then restarts the backend on the same port without its categoryHierarchy entry, so the retried
 * start fails in the data load instead. Putting the entry back lets the load's retry reach home.
 * retryDialog picks out each new dialog by skipping progress dialogs and the one already seen.
 */
package com.mivavio.sellers.views.launcher;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.google.gson.JsonElement;
import com.mivavio.sellers.AppTestBase;
import com.mivavio.sellers.R;
import com.mivavio.sellers.stubs.server.BackendServer;
import com.mivavio.sellers.views.home.PrimaryActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartRetryTest extends AppTestBase {

    /**
     * With the server unreachable the start stops at a retry dialog that back does not close; once it answers,
     * retry goes on. A data load that the server fails shows the load's retry dialog, and its
     * retry goes on home.
     */
    @Test
    public void failedCallsShowRetryAndRetryGoesOn() throws IOException {
        signedInAs("s1", "key-s1", "THA", "en");
        // The port is saved so the restarted server answers at the address the app already uses.
        int port = server.port();
        server.stop();
        LauncherActivity launcher = launch();
        AlertDialog unreachable = retryDialog(null);
        unreachable.onBackPressed();
        assertTrue("back leaves the blocking dialog up", unreachable.isShowing());

        server = new BackendServer().start(port);
        JsonElement hierarchy;
        synchronized (server.data()) {
            // remove returns the removed element, which is kept to be added back before the last
            // retry.
            hierarchy = server.data().remove("categoryHierarchy");
        }
        unreachable.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AlertDialog failedLoad = retryDialog(unreachable);
        // The failed load's dialog must show the app's own network error text.
        assertEquals(launcher.getString(R.string.network_error_message), Shadows.shadowOf(failedLoad).getMessage().toString());

        synchronized (server.data()) {
            server.data().add("categoryHierarchy", hierarchy);
        }
        failedLoad.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        next(launcher, PrimaryActivity.class);
    }

    /**
     * earlier is the dialog already handled, or null; getLatestAlertDialog keeps returning it
     * until a newer one is shown, so it is skipped by identity.
     */
    private static AlertDialog retryDialog(AlertDialog earlier) {
        return pumpUntil(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            // Progress dialogs are AlertDialogs too, so they are excluded, and a dialog counts
            // only while it is showing.
            return d != null && d != earlier && !(d instanceof ProgressDialog) && d.isShowing() ? d : null;
        }, "a retry dialog");
    }
}
