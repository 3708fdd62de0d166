/*
 * Checks that the sync timer refreshes the Products tab exactly at the configured interval.
 * ProductSyncServiceImpl's computation work runs on a TestScheduler. The test opens home as s1,
 * taps the Products tab and waits for p4 pending approval. After the server approves p4, the clock
 * moves one second short of notification_sync_interval_in_sec, and the list must not change. After
 * the last second, the list must show "Approved" before "Travel bottle".
 */
package com.mivavio.sellers.notifications;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivavio.sellers.AppTestBase;
import com.mivavio.sellers.R;
import com.mivavio.sellers.service.UserPreferences;
import com.mivavio.sellers.views.home.PrimaryActivity;
import com.mivavio.sellers.views.product.products_overview.ProductsOverviewFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertTrue;

@Config(qualifiers = "h2000dp")
public class ProductSyncTest extends AppTestBase {

    @After
    public void realClock() {
        // Undoes the scheduler handler so that tests after this one run on the real computation
        // scheduler.
        RxJavaPlugins.reset();
    }

    @Test
    public void everySyncIntervalTheFeedUpdatesTheProductsTab() throws Exception {
        TestScheduler clock = new TestScheduler();
        // the sync service's timer runs on a clock this test moves; everything else on real time
        RxJavaPlugins.setComputationSchedulerHandler(real -> java.util.Arrays.stream(new Throwable().getStackTrace())
                .anyMatch(f -> f.getClassName().equals(ProductSyncServiceImpl.class.getName())) ? clock : real);
        signedInAs("s1", "key-s1", "THA", "en");
        // coming from an older version, the start loads the seller's products (dataById) into the local store
        UserPreferences.getInstance().setPreference(app(), "PREVIOUS_APP_VERSION", "1.2.0");
        PrimaryActivity home = next(launch(), PrimaryActivity.class);
        // pumpUntil returns the view once withText finds it, so the click waits until the tab
        // label is in the window.
        pumpUntil(() -> withText(home.getWindow().getDecorView(), "Products"), "the Products tab").performClick();
        View list = fragment(home, ProductsOverviewFragment.class).requireView().findViewById(R.id.products_list);
        // p4 (Travel bottle) is pending approval, shown by its picture under its title
        pumpUntil(() -> texts(list).contains("Pending approval"), "the product pending approval");

        // the marketplace approves p4 while the seller looks at the tab
        server.review("s1", "p4", "APPROVED");
        // The interval is read from the same env.properties asset the app reads, so the test
        // follows the build's setting. With 60, for example, the clock moves 59 seconds and then
        // 1.
        long interval = Long.parseLong(env().getProperty("notification_sync_interval_in_sec"));
        clock.advanceTimeBy(interval - 1, TimeUnit.SECONDS);
        // An always-true condition idles the main looper once, so anything the 59-second advance
        // queued runs before the assertion.
        pumpUntil(() -> true, "");
        assertTrue(texts(list).contains("Pending approval"));

        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        // Returns null while "Pending approval" is still shown, so pumpUntil keeps waiting, then
        // yields the list's texts.
        List<String> shown = pumpUntil(() -> texts(list).contains("Pending approval") ? null : texts(list), "the synced product");
        // "Approved" must be present and not the first text (indexOf > 0), and "Travel bottle"
        // must come after it in layout order.
        assertTrue(shown.toString(), shown.indexOf("Travel bottle") > shown.indexOf("Approved"));
        assertTrue(shown.toString(), shown.indexOf("Approved") > 0);
    }

    private static Properties env() throws Exception {
        Properties env = new Properties();
        try (InputStream in = app().getAssets().open("static/env.properties")) {
            env.load(in);
        }
        return env;
    }

    private static View withText(View root, String text) {
        // contentEquals compares the CharSequence without converting it. The walk is depth-first
        // and returns the first matching TextView, or null.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
