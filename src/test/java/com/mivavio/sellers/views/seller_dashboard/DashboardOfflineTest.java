/*
 * Checks that a dashboard which cannot load shows an error view with a button to try again, and
 * that the button recovers once the server is back. The server is stopped only after the launcher
 * has started home, so sign-in at launch succeeds and only the dashboard's own load fails.
 */
package com.mivavio.sellers.views.seller_dashboard;

import android.view.View;

import com.mivavio.sellers.AppTestBase;
import com.mivavio.sellers.R;
import com.mivavio.sellers.stubs.server.BackendServer;
import com.mivavio.sellers.views.home.PrimaryActivity;
import com.mivavio.sellers.views.launcher.LauncherActivity;

import org.junit.Test;
import org.robolectric.Shadows;

public class DashboardOfflineTest extends AppTestBase {

    @Test
    public void dashboardThatCannotLoadOffersToTryAgain() throws Exception {
        signedInAs("s1", "key-s1", "THA", "en");
        LauncherActivity launcher = launch();
        // peek leaves the started intent in place, so next() can still open home from it after the
        // server is stopped.
        pumpUntil(() -> Shadows.shadowOf(launcher).peekNextStartedActivity(), "the home screen");
        int port = server.port();
        server.stop();
        PrimaryActivity home = next(launcher, PrimaryActivity.class);
        View dashboard = fragment(home, SellerDashboardFragment.class).requireView();
        pumpUntil(() -> dashboard.findViewById(R.id.orders_overview_placeholder_layout).isShown(), "the error view");

        // Back on the old port, the try-again click reloads the dashboard and shows the store
        // name.
        server = new BackendServer().start(port);
        dashboard.findViewById(R.id.orders_overview_try_again_btn).performClick();
        pumpUntil(() -> texts(dashboard).contains("Siam Cotton"), "the dashboard");
    }
}
