package com.mivavio.sellers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): the backend stand-in, then the app as Android starts it (the
 * manifest's SellerApplication, then the launcher activity) under Robolectric. It follows the app
 * from screen to screen until it rests, and prints which screen is showing and what it shows.
 * {@code -Dstart.seller=s1} starts as that seeded seller, signed in earlier; without it, as a new install.
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        String seller = System.getProperty("start.seller", "");
        if (!seller.isEmpty()) {
            signedInAs(seller, "key-" + seller, System.getProperty("start.region", "THA"), "en");
        }
        System.out.println("[app] backend stand-in at " + server.baseUrl());
        Activity screen = launch();
        while (true) {
            Intent next = restUntilNextScreen(screen);
            show(screen);
            if (next == null) break;
            screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    /** Runs the app for up to a few seconds; returns the next screen it starts, or null when it rests. */
    private static Intent restUntilNextScreen(Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + 5_000;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) return next;
            Thread.sleep(50);
        }
        return null;
    }

    private static void show(Activity activity) {
        System.out.println("[app] screen: " + activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) System.out.println("[app]   showing " + f.getClass().getSimpleName());
            }
        }
        System.out.println("[app]   texts: " + texts(activity.getWindow().getDecorView()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() != null
                ? dialog.getOwnerActivity() == activity : dialog != null && dialog.isShowing()) {
            System.out.println("[app]   dialog: " + texts(dialog.getWindow().getDecorView()));
        }
    }
}
