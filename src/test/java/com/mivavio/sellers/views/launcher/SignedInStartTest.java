/*
 * Covers the launcher for a seller already signed in. The first test sets a previous app version
 * so the start counts as an upgrade. After reaching home, it checks that an anonymous seller id
 * exists and that the user and static Realm stores and the warehouse service hold the stub
 * server's data. The second test drives the main looper one task at a time until the launcher's
 * state reads FORCE_UPDATE. It then destroys the launcher and checks that nothing is started
 * afterwards.
 */
package com.mivavio.sellers.views.launcher;

import android.content.Intent;
import android.os.Looper;

import com.mivavio.sellers.AppTestBase;
import com.mivavio.sellers.database.realm.RealmDBService;
import com.mivavio.sellers.database.realm.RealmDBType;
import com.mivavio.sellers.database.realm.models.static_tables.TopLevelCategory;
import com.mivavio.sellers.database.realm.models.user_tables.ApprovedProduct;
import com.mivavio.sellers.database.realm.models.user_tables.Product;
import com.mivavio.sellers.database.realm.services.WareHouseService;
import com.mivavio.sellers.service.UserPreferences;
import com.mivavio.sellers.service.UserService;
import com.mivavio.sellers.views.home.PrimaryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SignedInStartTest extends AppTestBase {

    /** After an app upgrade the launcher loads the seller's data (LOAD_USER_DATA), then LOAD_DATA, then home. */
    @Test
    public void signedInSellerAfterUpgradeLoadsDataAndEndsHome() {
        signedInAs("s1", "key-s1", "THA", "en");
        // A PREVIOUS_APP_VERSION older than the app's own is what makes this start count as an
        // upgrade.
        UserPreferences.getInstance().setPreference(app(), "PREVIOUS_APP_VERSION", "1.2.0");

        next(launch(), PrimaryActivity.class);

        assertNotNull(UserService.getInstance().getAnonymousSellerId());

        Realm user = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.USER);
        // Two approved products, three products and two warehouses are what the stub server holds
        // for s1; the category table only has to be non-empty.
        assertEquals(2, user.where(ApprovedProduct.class).findAll().size());
        assertEquals(3, user.where(Product.class).findAll().size());
        assertTrue(RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.STATIC).where(TopLevelCategory.class).findAll().size() > 0);
        assertEquals(2, WareHouseService.INSTANCE.count());
    }

    /** A launcher left while its data loads opens nothing afterwards: the load ends with it. */
    @Test
    public void launcherLeftDuringDataLoadOpensNothing() throws InterruptedException {
        signedInAs("s1", "key-s1", "THA", "en");
        ActivityController<LauncherActivity> launcher;
        // the backend answers once the launcher is up; then its steps run one task at a time, so that
        // it is left right after the task that starts the load
        synchronized (server.data()) {
            // setup() creates, starts and resumes the launcher inside the lock.
            launcher = Robolectric.buildActivity(LauncherActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        }
        ShadowLooper main = Shadows.shadowOf(Looper.getMainLooper());
        // The state goes through String.valueOf, so a null state reads as "null" instead of
        // throwing; the loop ends as soon as it reads FORCE_UPDATE, and the 20 second limit turns
        // a stall into a failure.
        for (long end = System.currentTimeMillis() + 20_000; !"FORCE_UPDATE".equals(String.valueOf(launcher.get().getCurrentState())); ) {
            assertTrue("timed out waiting for the data load", System.currentTimeMillis() < end);
            // An idle looper means work is still on other threads, so the test sleeps briefly
            // instead of spinning; otherwise exactly one task runs, so the loop stops right after
            // the state changes.
            if (main.isIdle()) Thread.sleep(5); else main.runOneTask();
        }
        // Pause, stop and destroy run in lifecycle order, as leaving the screen would.
        launcher.pause().stop().destroy();
        // For three seconds the looper is drained every 20 ms, so any late callback from the load
        // gets its chance to start an activity.
        for (long end = System.currentTimeMillis() + 3_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            main.idle();
        }
        // null means no activity, home included, was started after the launcher was gone.
        assertNull(Shadows.shadowOf(launcher.get()).getNextStartedActivity());
    }
}
