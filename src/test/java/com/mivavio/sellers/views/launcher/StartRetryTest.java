package com.mivavio.sellers.views.launcher;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.google.gson.JsonElement;
import com.mivavio.sellers.AppTestBase;
import com.mivavio.sellers.views.home.PrimaryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;

public class StartRetryTest extends AppTestBase {

    /** A data load that the server fails shows the retry dialog; once the server answers, retry goes on home. */
    @Test
    public void failedLoadShowsRetryAndRetryGoesOn() {
        signedInAs("s1", "key-s1", "THA", "en");
        JsonElement hierarchy;
        synchronized (server.data()) {
            hierarchy = server.data().remove("categoryHierarchy");
        }
        LauncherActivity launcher = launch();
        AlertDialog retry = pumpUntil(() -> {
            AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing() ? d : null;
        }, "the retry dialog");
        assertEquals(launcher.getString(com.mivavio.sellers.R.string.network_error_message),
                Shadows.shadowOf(retry).getMessage().toString());

        synchronized (server.data()) {
            server.data().add("categoryHierarchy", hierarchy);
        }
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        next(launcher, PrimaryActivity.class);
    }
}
