/*
 * Checks that product sync keeps polling after a failed poll, and that the next poll applies every
 * page of the notification feed. Only ProductSyncServiceImpl's computation scheduling runs on a
 * TestScheduler that the test advances. Once the tab shows a product pending approval, the test
 * stops the server, advances one DEFAULT_SYNC_INTERVAL and waits for one sync-complete event. It
 * then restarts the server, queues 21 approvals and advances again.
 */
package com.mivavio.sellers.notifications;

import android.view.View;

import com.mivavio.sellers.AppTestBase;
import com.mivavio.sellers.R;
import com.mivavio.sellers.service.UserPreferences;
import com.mivavio.sellers.service.bus.BusProvider;
import com.mivavio.sellers.service.bus.events.NotificationSyncCompleteEvent;
import com.mivavio.sellers.stubs.server.BackendServer;
import com.mivavio.sellers.views.home.PrimaryActivity;
import com.mivavio.sellers.views.product.products_overview.ProductsOverviewFragment;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@Config(qualifiers = "h2000dp")
public class ProductSyncRecoveryTest extends AppTestBase {

    /**
     * Counts NotificationSyncCompleteEvent posts on the Otto bus. The field is volatile so that
     * the polling condition in pumpUntil sees each increment.
     */
    public static class Syncs {
        volatile int ended;

        @Subscribe
        public void onEnd(NotificationSyncCompleteEvent event) {
            ended++;
        }
    }

    @After
    public void realClock() {
        // Removes the scheduler handler so that later tests get real computation schedulers again.
        RxJavaPlugins.reset();
    }

    /** A poll that fails leaves the timer running; the next one brings every page of the feed. */
    @Test
    public void afterAFailedPollTheNextOneAppliesEveryPage() throws Exception {
        TestScheduler clock = new TestScheduler();
        // The handler inspects the current call stack. A scheduler requested from inside
        // ProductSyncServiceImpl gets the test clock; any other caller gets the real one.
        RxJavaPlugins.setComputationSchedulerHandler(real -> Arrays.stream(new Throwable().getStackTrace())
                .anyMatch(f -> f.getClassName().equals(ProductSyncServiceImpl.class.getName())) ? clock : real);
        signedInAs("s1", "key-s1", "THA", "en");
        UserPreferences.getInstance().setPreference(app(), "PREVIOUS_APP_VERSION", "1.2.0");
        PrimaryActivity home = next(launch(), PrimaryActivity.class);
        View list = fragment(home, ProductsOverviewFragment.class).requireView().findViewById(R.id.products_list);
        pumpUntil(() -> texts(list).contains("Pending approval"), "the product pending approval");
        Syncs syncs = new Syncs();
        BusProvider.getInstance().getBus().register(syncs);

        int port = server.port();
        server.stop();
        clock.advanceTimeBy(ProductSyncServiceImpl.DEFAULT_SYNC_INTERVAL, TimeUnit.SECONDS);
        // A single completion event shows that the failed poll still ended, and that the timer
        // remained registered.
        pumpUntil(() -> syncs.ended == 1, "the failed poll");

        server = new BackendServer().start(port);
        // Twenty approvals of p1 fill the feed's first page. p4 leaves Pending approval only if
        // the second page is read as well.
        for (int i = 0; i < 20; i++) {
            server.review("s1", "p1", "APPROVED");
        }
        server.review("s1", "p4", "APPROVED"); // the 21st notification: the feed's second page
        clock.advanceTimeBy(ProductSyncServiceImpl.DEFAULT_SYNC_INTERVAL, TimeUnit.SECONDS);
        pumpUntil(() -> !texts(list).contains("Pending approval") && texts(list).contains("Travel bottle"), "the second page applied");
    }
}
